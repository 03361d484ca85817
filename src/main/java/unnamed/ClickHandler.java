/*
 * Routes clicks to one of several actions, chosen by the kind byte given at construction. first
 * and second hold that kind's arguments, and onClick casts them back. The behaviours are: forward
 * a word click, dismiss a dialog and run a callback, act on a story, launch a coroutine, or invoke
 * a stored action.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import java.util.List;

import ru.yandex.mt.ui.dict.wordinflection.AdjectiveView;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.clickact.ActionHolder;

public final class ClickHandler implements View.OnClickListener {
    public final byte type;
    public final Object first;
    public final Object second;

    public ClickHandler(Object a, Object b, byte kind) {
        this.type = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public void onClick(View view) {
        byte t = this.type;
        Intent result = null;
        // Used as the default page in case 5.
        int zero = 0;
        switch (t) {
            case 1:
                String word = (String) this.second;
                AdjectiveView grp = (AdjectiveView) this.first;
                WordClickListener wcl = grp.adapterListener;
                if (wcl != null) {
                    // The tap reports the word with PARADIGM as its kind and false as its flag.
                    // Nothing happens if the view has no listener attached.
                    wcl.onWordClick(word, false, WordKind.PARADIGM);
                }
                break;
            case 2: case 3:
                // Kinds 2 and 3 must never reach this class; the message names the classes meant
                // to handle them.
                throw new IllegalStateException("ClickHandler kind " + this.type + " is built as ResultsExpandClickListener / ChipGroupClickListener");
            case 4:
                DismissableDialog dismissable = (DismissableDialog) this.first;
                Runnable cb = (Runnable) this.second;
                // The dialog is dismissed before the optional callback runs.
                dismissable.dismiss();
                if (cb != null) {
                    cb.run();
                    break;
                }
                break;
            case 5:
                Story story = (Story) this.first;
                StoryHost host = (StoryHost) this.second;
                // A null story makes the click do nothing.
                if (story != null) {
                    StoryState state = (StoryState) host.state.getValue();
                    StoryDetails details = story.getDetails();
                    int kind = details != null ? details.type : 0;
                    // A story with no details counts as kind 0 and maps to -1, so it skips the
                    // coroutine branch. Only a mapping result of 1 launches StoryTask on the
                    // state's scope; in that branch no Intent is built and the activity stays
                    // open.
                    if ((kind == 0 ? -1 : StoryTypeMappings.byOrdinal[Analytics.ordinal(kind)]) == 1) {
                        BuildersKt.launch(ClipUtils.scopeOf(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoryTask(state, 1, null));
                    } else {
                        StoryDetails details2 = story.getDetails();
                        if (details2 != null) {
                            KeyValue value = details2.value;
                            result = new Intent();
                            int n3 = Analytics.ordinal(details2.type);
                            // Each story type adds its own extras. Ordinal 4, and any ordinal not
                            // listed, adds none, but still gets STORY_ID and STORY_PAGE below.
                            switch (n3) {
                                case 0: {
                                    String str = value != null ? value.getValue() : null;
                                    if (str == null) {
                                        // OCR is the only branch that falls back to a literal,
                                        // "ocr", when the value is missing; the other branches
                                        // store null.
                                        str = "ocr";
                                    }
                                    result.putExtra("OCR", str);
                                    break;
                                }
                                case 1: {
                                    String str = (value != null) ? value.getValue() : null;
                                    result.putExtra("SITE_TRANSLATE", str);
                                    break;
                                }
                                case 2: {
                                    String str = (value != null) ? value.getValue() : null;
                                    result.putExtra("EMOJI", str);
                                    break;
                                }
                                case 3: {
                                    // The three idiom extras are filled only when the value is a
                                    // ValueTriple; otherwise all three are null.
                                    ValueTriple trip = (value instanceof ValueTriple) ? (ValueTriple) value : null;
                                    result.putExtra("IDIOM", (trip != null) ? trip.key : null);
                                    result.putExtra("IDIOM_TARGET_LANG", (trip != null) ? trip.path : null);
                                    result.putExtra("IDIOM_SOURCE_LANG", (trip != null) ? trip.label : null);
                                    break;
                                }
                                case 5: {
                                    String str = (value != null) ? value.getValue() : null;
                                    result.putExtra("PRACTICUM_KEY", str);
                                    break;
                                }
                            }
                            result.putExtra("STORY_ID", story.getId());
                            Integer pageIdx = (Integer) state.pageIndex.getValue();
                            int page = pageIdx != null ? pageIdx : zero;
                            result.putExtra("STORY_PAGE", page);
                        }
                    }
                    // result stays null when the story type takes the coroutine branch or the
                    // details are gone. In those cases the activity is neither given a result nor
                    // finished.
                    if (result != null) {
                        Activity act = host.fragment.requireActivity();
                        // -1 is Activity.RESULT_OK. The host activity ends and hands the extras
                        // back to whoever started it.
                        act.setResult(-1, result);
                        act.finish();
                    }
                    break;
                }
                break;
            case 6:
                View v = (View) this.first;
                Function1 action = (Function1) this.second;
                Activity act2 = ContextUnwrapper.unwrapActivity(v.getContext());
                // Falls back to MainCoroutineScope when the unwrapped activity is not an LifecycleOwner.
                LifecycleOwner owner = (act2 instanceof LifecycleOwner) ? ((LifecycleOwner) act2) : null;
                // The stored Function1 is wrapped in a LaunchBlock with variant byte 3 and runs as
                // the coroutine body.
                BuildersKt.launch(owner != null ? LifecycleOwnerKt.getLifecycleScope(owner) : MainCoroutineScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(action, null, (byte) 3));
                break;
            default:
                // Reached for kind 0 and for any kind above 6. It passes the payload's value to
                // the holder's action.
                ActionHolder actionHolder = (ActionHolder) this.first;
                ActionPayload ap = (ActionPayload) this.second;
                actionHolder.action.invoke(ap.value);
                break;
        }
    }
}
