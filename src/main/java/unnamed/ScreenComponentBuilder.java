package unnamed;

import dagger.internal.Preconditions;

/**
 * Builder of the camera screens' ScreenComponent (OcrScreen for the camera, PhotoActivityFactory
 * for the photo screen): the activity, the app's component and the screen flag are set one by one,
 * then buildConfig builds the component over them. The activity fills the component's dependencies
 * slot (SingleDependencyFactory kind 8 reads it there).
 */
public final class ScreenComponentBuilder {
    private Object target;
    private TranslateScope handler;
    private Boolean flag;

    public static ScreenComponentBuilder newDefaultInstance() {
        return new ScreenComponentBuilder();
    }

    public void setTarget(Object activity) {
        activity.getClass();
        this.target = activity;
    }

    public void setHandler(TranslateScope component) {
        component.getClass();
        this.handler = component;
    }

    /**
     * Boxed; buildConfig requires it to be set.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Each part must have been set: checkBuilderRequirement fails naming the missing one.
     */
    public ScreenComponent buildConfig() {
        Preconditions.checkBuilderRequirement(this.target, Object.class);
        Preconditions.checkBuilderRequirement(this.handler, TranslateScope.class);
        Preconditions.checkBuilderRequirement(this.flag, Boolean.class);
        return new ScreenComponent(this.handler, this.target, this.flag);
    }
}
