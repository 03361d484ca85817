/*
 * Shows one page of a welcome sequence, chosen by an integer index. The factory stores the index
 * in the arguments bundle, and onCreate reads it back. onCreateView then inflates the layout,
 * binds the three views and fills the logo, title and message for index 0, 1 or 2. Once the host
 * activity exists, a WelcomeActivity host gets the fragment registered under its index, and
 * onDestroyView releases the bindings.
 */
package ru.yandex.translate.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.activities.WelcomeActivity;

public class WelcomeFragment extends Fragment {
  @BindView(R.id.iv_logo)
  ImageView ivLogo;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_msg)
  TextView tvMsg;
  private int position;
  private Unbinder unbinder;

  /**
   * The index goes through arguments rather than a constructor, so it survives the framework
   * recreating the fragment.
   */
  public static WelcomeFragment newInstance(int position) {
    Bundle args = new Bundle();
    args.putInt("position", position);
    WelcomeFragment fragment = new WelcomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.position = getArguments().getInt("position");
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_welcome, container, false);
    // The returned Unbinder is kept so that onDestroyView can clear the bound view fields.
    unbinder = ButterKnife.bind(this, view);

    ButterKnife.bind(this, view);

    // For example, position 1 shows the window icon and texts; any value outside 0–2 matches no
    // case, and the views keep what the layout defines.
    switch (position) {
      case 0:
        ivLogo.setImageResource(R.drawable.ic_welcome_tr);
        tvTitle.setText(getString(R.string.welcome_tr_title));
        tvMsg.setText(getString(R.string.welcome_tr_msg));
        break;
      case 1:
        ivLogo.setImageResource(R.drawable.ic_window_tr);
        tvTitle.setText(getString(R.string.welcome_tr_windows_title));
        tvMsg.setText(getString(R.string.welcome_tr_windows_msg));
        break;
      case 2:
        ivLogo.setImageResource(R.drawable.ic_button_tr);
        tvTitle.setText(getString(R.string.welcome_tr_button_title));
        tvMsg.setText(getString(R.string.welcome_tr_button_msg));
        break;
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    // Clears the view fields so this fragment no longer holds the destroyed view hierarchy.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    FragmentActivity activity = getActivity();
    // Only a WelcomeActivity host is told about the page; under any other activity, registration
    // is skipped.
    if (activity instanceof WelcomeActivity) {
      ((WelcomeActivity) activity).addFragment(position, this);
    }
  }
}
