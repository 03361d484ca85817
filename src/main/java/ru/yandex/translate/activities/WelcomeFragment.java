/*
 * Renders one welcome page whose image, title and description are chosen by its position.
 * newInstance stores the position in the arguments bundle, and onCreate reads it back. Because the
 * position lives in the arguments, it is restored when the system recreates the fragment. Once the
 * host activity exists, the fragment registers itself with WelcomeActivity under that position.
 */
package ru.yandex.translate.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.translate.R;

public class WelcomeFragment extends Fragment {

    private int position;

    public static WelcomeFragment newInstance(int position) {
        Bundle args = new Bundle();
        // The "position" key must match the one read in onCreate.
        args.putInt("position", position);

        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only populated when the fragment was built through newInstance.
        position = getArguments().getInt("position");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_welcome, container, false);
        ImageView image = (ImageView) mainView.findViewById(R.id.welcome_fragment_image);
        TextView title = (TextView) mainView.findViewById(R.id.welcome_fragment_title);
        TextView description = (TextView) mainView.findViewById(R.id.welcome_fragment_description);
        // Only positions 0, 1 and 2 fill in content. Any other position leaves the inflated
        // layout's defaults untouched.
        switch (position) {
            case 0:{
                image.setImageResource(R.drawable.img_welcome1);
                title.setText(getString(R.string.welcome_title_1));
                description.setText(getString(R.string.welcome_description_1));
            }break;
            case 1:{
                image.setImageResource(R.drawable.img_welcome2);
                title.setText(getString(R.string.welcome_title_2));
                description.setText(getString(R.string.welcome_description_2));
            }break;
            case 2:{
                image.setImageResource(R.drawable.img_welcome3);
                title.setText(getString(R.string.welcome_title_3));
                description.setText(getString(R.string.welcome_description_3));
            }break;
        }
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Registration is skipped when the host is not a WelcomeActivity, so the fragment can
        // still be shown elsewhere.
        if (activity instanceof WelcomeActivity) {
            ((WelcomeActivity) activity).registerFragment(position, this);
        }
    }
}
