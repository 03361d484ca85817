package unnamed;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.flow.StateFlow;

// Named only by ClickHandler kind 5, which nothing builds: the members it uses, no body known.
public final class StoryHost {
    public StateFlow state;
    public Fragment fragment;
}
