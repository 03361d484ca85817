/*
 * One attach-state listener type whose behavior is selected by the kind byte; target and payload
 * are cast to different types for each kind. On attach, kinds 0 and 3 unregister themselves first,
 * kind 1 resets a ViewAttacher and starts a scene transition, and kind 4 binds a host view to its
 * owner's lifecycle. Kind 3 either disposes the story adapter at once or installs a kind 2
 * listener, the only kind that acts on detach.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.LifecycleOwner;
import unnamed.treeowner.RequestBody;
import unnamed.attachhost.HashCombiner;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final public
class KindedAttachListener implements View.OnAttachStateChangeListener {
    public KindedAttachListener(View view, Object root, byte kind) {
        this.kind = kind;
        this.target = view;
        this.payload = root;
    }

    public KindedAttachListener(AttachRequest requiredView, ViewAttacher divViewAttacher) {
        this.kind = 1;
        this.payload = requiredView;
        this.target = divViewAttacher;
    }

    private void onAttachStage(View view) {

    }

    private void onBindView(View view) {

    }

    private void onRecycleView(View view) {

    }

    private void onDetachStage(View view) {

    }

    private void onHideView(View view) {

    }

    private void onShowView(View view) {

    }
    public final byte kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onViewAttachedToWindow(final View view) {
        switch (this.kind) {
            case 0: {
                ((ActionContext) this.target).removeOnAttachStateChangeListener(this);
                final ActionContext actionContext = (ActionContext) this.payload;
                // Unregistering first means the tracker hears only of the first attach.
                actionContext.getDiv2Component$div_release().getAttachTracker().onAttached(actionContext);
                return;
            }
            case 1: {
                final ViewAttacher divViewAttacher = (ViewAttacher) this.target;
                // The binding is read before reset(), and its root view's parent hosts the scene
                // built from the payload's transition.
                final AttachBinding root2 = divViewAttacher.binding;
                divViewAttacher.reset();
                SceneHelper.create((ViewGroup) root2.rootView.getParent(), ((AttachRequest) this.payload).transition).start();
                return;
            }
            case 2:
                break;
            case 3: {
                ((StoryContentView) this.target).removeOnAttachStateChangeListener(this);
                final StoryContentView storyContentView = (StoryContentView) this.payload;
                // A view that is already off the window has its adapter disposed now; otherwise a
                // new kind 2 listener disposes it on the next detach.
                if (!storyContentView.isAttachedToWindow()) {
                    storyContentView.adapter.dispose();
                    break;
                }
                storyContentView.addOnAttachStateChangeListener(new KindedAttachListener(storyContentView, storyContentView, (byte) 2));
                break;
            }
            case 4: {
                final LifecycleHostView hostView = (LifecycleHostView) this.target;
                final LifecycleOwner owner = RequestBody.findOwner(hostView);
                // The listener stays registered when no owner is found, so the lookup is retried
                // on every later attach until one succeeds.
                if (owner != null) {
                    ((Ref.ObjectRef) this.payload).element = HashCombiner.bind(hostView, owner.getLifecycle());
                    hostView.removeOnAttachStateChangeListener(this);
                } else {
                    DebugLog.error("View tree for " + hostView + " has no ViewTreeLifecycleOwner");
                    ErrorReporter.report();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2: {
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((StoryContentView) this.payload).adapter.dispose();
                break;
            }
            default: {
                // Kinds outside 0 to 4 throw here, while the attach callback ignores them.
                throw new IllegalStateException("KindedAttachListener kind " + this.kind + " is built as OverlayImageDetachListener");
            }
            case 3:
            case 4:
            {
                return;
            }
        }
    }
}
