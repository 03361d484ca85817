package unnamed;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * Base of the app's fragments. A subclass that names a layout gets it inflated as rootView, with
 * the list found under recycler_view set up (layout manager, context menu); initViews binds the
 * views as soon as they are inflated and releaseViews drops them before they go. Subclasses without a layout
 * build their view themselves.
 */
public class BaseFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;

    /**
     * 0: no layout of the base's own.
     */
    public int getLayoutResource() {
        return 0;
    }

    /**
     * Context menu of the list items; 0 means none.
     */
    public int getMenuResource() {
        return 0;
    }

    public void initViews(View rootView) {
    }

    public void releaseViews() {
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Told when the fragment becomes visible to the user or stops being so.
     */
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutResource();
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layout, container, false);
        rootView = view;
        recyclerView = view.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(createLayoutManager());
            registerForContextMenu(recyclerView);
        }
        // Bound here, before onViewCreated, so subclasses that override it find their views.
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The subclass releases its views while the list is still there.
        if (rootView != null) {
            releaseViews();
        }
        if (recyclerView != null) {
            unregisterForContextMenu(recyclerView);
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView = null;
        }
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        int menuRes = getMenuResource();
        if (menuRes > 0) {
            requireActivity().getMenuInflater().inflate(menuRes, menu);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser);
    }
}
