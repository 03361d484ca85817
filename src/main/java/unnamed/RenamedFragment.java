/*
 * Sends each Fragment callback it covers through a final override to a short-named method, so
 * subclasses change lifecycle behaviour only by overriding that method and reach the framework's
 * body by calling the base version. The final getters pass the framework's managers, resources,
 * activity, context and view through unchanged; z alone wraps what it gets. onDestroyView is the
 * one callback with logic of its own: it checks two flags after T() so that the framework's
 * onDestroyView is made at most once per destroy.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A Fragment whose subclasses override and call its lifecycle methods by their R8 names: each
 * framework callback goes to its short-named method, whose own body is the framework's.
 * E is set when a subclass's T() stands for the framework's onDestroyView (which only marks the
 * call as made); onDestroyView then makes that call itself.
 */
public class RenamedFragment extends Fragment {
    /**
     * Public, so a subclass can set it directly; onDestroyView clears it before each T(), so a
     * value left from an earlier destroy is never reused.
     */
    public boolean E;
    /**
     * True only once the base T() has run in the current onDestroyView pass; it keeps the
     * framework's onDestroyView from being called a second time.
     */
    private boolean superDestroyViewCalled;

    /** onActivityCreated. */
    public void J(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /** onAttach. */
    public void L(Context context) {
        super.onAttach(context);
    }

    /** onCreate. */
    public void O(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onCreateView. */
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onDestroyView. */
    public void T() {
        super.onDestroyView();
        // Both flags are set after the framework call, so the check at the end of onDestroyView
        // sees the call as already made and skips its own.
        superDestroyViewCalled = true;
        E = true;
    }

    /** onPause. */
    public void Z() {
        super.onPause();
    }

    /** onRequestPermissionsResult. */
    public void a0(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** onResume. */
    public void b0() {
        super.onResume();
    }

    /** onStart. */
    public void d0() {
        super.onStart();
    }

    /** onStop. */
    public void e0() {
        super.onStop();
    }

    /** onViewCreated. */
    public void f0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** setUserVisibleHint. */
    public void t0(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /** getChildFragmentManager. */
    public final FragmentManager j() {
        return getChildFragmentManager();
    }

    /** getParentFragmentManager. */
    public final FragmentManager n() {
        return getParentFragmentManager();
    }

    /** getResources. */
    public final Resources p() {
        return getResources();
    }

    /** requireActivity. */
    public final FragmentActivity l0() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity; o0 and q0 likewise throw when there is no context or no view.
        return requireActivity();
    }

    /** requireContext. */
    public final Context o0() {
        return requireContext();
    }

    /** requireView. */
    public final View q0() {
        return requireView();
    }

    /** getViewLifecycleOwner. */
    public final ViewLifecycleRef z() {
        // A new ViewLifecycleRef is made on every call; getViewLifecycleOwner throws
        // IllegalStateException while the fragment has no view.
        return new ViewLifecycleRef(getViewLifecycleOwner());
    }

    /**
     * Final, like every override below, so a subclass cannot override onActivityCreated and
     * overrides J instead.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        J(savedInstanceState);
    }

    @Override
    public final void onAttach(Context context) {
        L(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        O(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        // Both flags are cleared first so that only what T() does in this pass decides the
        // outcome. Example: a subclass T() that sets E without calling super.T() leaves E true and
        // the other flag false, so the framework's onDestroyView runs once here; the base T() sets
        // both, so nothing more runs.
        E = false;
        superDestroyViewCalled = false;
        T();
        if (E && !superDestroyViewCalled) {
            super.onDestroyView();
        }
    }

    @Override
    public final void onPause() {
        Z();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a0(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        b0();
    }

    @Override
    public final void onStart() {
        d0();
    }

    @Override
    public final void onStop() {
        e0();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        f0(view, savedInstanceState);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        t0(isVisibleToUser);
    }
}
