/*
 * Runs many unrelated coroutine bodies through one SuspendLambda subclass, with the byte `kind`
 * choosing the branch in `create`, `invoke` and `invokeSuspend`. `invoke` casts its first
 * parameter to the type that branch expects, asks `create` for a fresh instance carrying the same
 * kind and target, and runs that instance's `invokeSuspend` once with `Unit`. `create` gives the
 * new instance its argument in one of two ways: it copies the argument captured at construction,
 * or it stores the first parameter of the current call. `invokeSuspend` first rethrows a failed
 * previous result. It then performs the branch's work with no suspension point: writing bitmaps to
 * the cache, updating views, building fade animations, tearing down a shown story screen, parsing
 * a JSON config or setting a preference. Finally it returns `Unit`, a computed value or `null`,
 * and every throwable leaves through `rethrow` unchecked.
 */
package unnamed;

import ru.yandex.translate.R;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.fragment.app.FragmentActivity;

import androidx.collection.ArrayMap;

import androidx.fragment.app.Fragment;

import kotlin.io.CloseableKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.glance.session.SessionWorker;

import io.appmetrica.analytics.AppMetrica;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import ru.yandex.mt.translate.stories.ui.details.StoriesProgressView;
import ru.yandex.screen.translate.MediaProjectionForegroundService;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;
import unnamed.translatorevent.ActionEvent;
import unnamed.fadetransition.TransitionArgs;
import unnamed.fadetransition.TransitionHolder;
import unnamed.fadetransition.TransitionListener;
import unnamed.fadetransition.TransitionViews;
import unnamed.profileimage.BitmapSource;
import unnamed.profileimage.BitmapWrapper;
import unnamed.profileimage.ErrorSource;
import unnamed.profileimage.ImageBinding;
import unnamed.profileimage.ImageHolder;
import unnamed.profileimage.PlaceholderSource;
import unnamed.divconfig.ConfigItem;
import unnamed.divconfig.ConfigLoader;
import unnamed.divconfig.ParsedConfig;
import unnamed.selectionsync.SelectionState;
import unnamed.selectionsync.SelectionSync;
import unnamed.storyscreen.AnimatedScreenMode;
import unnamed.storyscreen.DefaultScreenMode;
import unnamed.storyscreen.HostHolder;
import unnamed.storyscreen.ListContext;
import unnamed.storyscreen.OrientationLock;
import unnamed.storyscreen.PageHolder;
import unnamed.storyscreen.PagerContainer;
import unnamed.storyscreen.ReferenceKey;
import unnamed.storyscreen.ScreenAsset;
import unnamed.storyscreen.ScreenCallbacks;
import unnamed.storyscreen.ScreenController;
import unnamed.storyscreen.ScreenMode;
import unnamed.storyscreen.ScreenState;
import unnamed.storyscreen.StoriesDisplayContainer;
import unnamed.storyscreen.StoryController;
import unnamed.storyscreen.StoryDirection;
import unnamed.storyscreen.StoryPageEvent;
import unnamed.storyscreen.StoryPagerState;

/**
 * Coroutine body shared by several suspend lambdas; {@code kind} selects which one runs.
 */
public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in all three dispatch methods. `create` maps any value it has no case for
     * to 29, so 29 is the kind that writes the migration preference.
     */
    public final byte kind;
    /**
     * The object captured when the lambda was built, such as a view model, holder or bitmap. It is
     * final and is copied unchanged into each instance that `create` makes; each branch casts it
     * to the type it needs.
     */
    public final Object target;
    /**
     * For kinds 1, 2, 3, 5, 14, 16, 17, 18 and 25 this is captured together with the target and
     * copied by `create`. For all other kinds it starts `null` and `create` fills it with the
     * first parameter passed to `invoke`, such as an event, a list or a preferences object.
     */
    public Object argument;

    /**
     * Used for the kinds whose argument arrives per call. It leaves `argument` null, and `create`
     * assigns it right after construction, before `invokeSuspend` can read it.
     */
    public SuspendActionLambda(byte kind, Continuation continuation, Object obj) {
        super(2, continuation);
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The `obj` parameter is ignored by the branches that copy `this.argument`, so for those kinds
     * the coroutine scope passed to `invoke` never reaches the body. The casts on `c` and
     * `this.argument` act as runtime type checks: a target of the wrong type fails here with
     * ClassCastException before any work starts.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Object c = this.target;
        // Kinds 4, 6, 13 and 26 have no case here and fall to the default branch. That branch
        // builds kind 29, so calling `create` on an instance with one of those kinds would run the
        // migration-preference body.
        switch (kind) {
            case 1:
                return new SuspendActionLambda((vv5) this.argument, (VisibilityState) c, continuation, (byte) 1);
            case 2:
                return new SuspendActionLambda((BitmapSaver) this.argument, (Bitmap) c, continuation, (byte) 2);
            case 3:
                return new SuspendActionLambda((TranslationImageSaver) this.argument, (Bitmap) c, continuation, (byte) 3);
            case 5:
                return new SuspendActionLambda((OfflineSettingsViewModel) this.argument, (String) c, continuation, (byte) 5);
            case 7:
                SuspendActionLambda SuspendActionLambda4 = new SuspendActionLambda((byte) 7, continuation, (StoryFlags) c);
                SuspendActionLambda4.argument = obj;
                return SuspendActionLambda4;
            case 8:
                SuspendActionLambda SuspendActionLambda5 = new SuspendActionLambda((byte) 8, continuation, (b0c) c);
                SuspendActionLambda5.argument = obj;
                return SuspendActionLambda5;
            case 9:
                SuspendActionLambda SuspendActionLambda6 = new SuspendActionLambda((byte) 9, continuation, c);
                SuspendActionLambda6.argument = obj;
                return SuspendActionLambda6;
            case 10:
                SuspendActionLambda SuspendActionLambda7 = new SuspendActionLambda((byte) 10, continuation, (ViewScope) c);
                SuspendActionLambda7.argument = obj;
                return SuspendActionLambda7;
            case 11:
                SuspendActionLambda SuspendActionLambda8 = new SuspendActionLambda((byte) 11, continuation, (PreloadCallback) c);
                SuspendActionLambda8.argument = obj;
                return SuspendActionLambda8;
            case 12:
                SuspendActionLambda SuspendActionLambda9 = new SuspendActionLambda((byte) 12, continuation, c);
                SuspendActionLambda9.argument = obj;
                return SuspendActionLambda9;
            case 14:
                return new SuspendActionLambda((vv5) this.argument, (Function1) c, continuation, (byte) 14);
            case 15:
                SuspendActionLambda SuspendActionLambda11 = new SuspendActionLambda((byte) 15, continuation, (ImageHolder) c);
                SuspendActionLambda11.argument = obj;
                return SuspendActionLambda11;
            case 16:
                // Kind 16 has its own constructor, which fixes the kind and takes the view group
                // first. The group is copied from `this.argument` and the div context from the
                // target, matching the fields `invokeSuspend` reads for that case.
                return new SuspendActionLambda(continuation, (ViewGroup) this.argument, (wz3) c);
            case 17:
                return new SuspendActionLambda((ScreenController) this.argument, (StoryPageEvent) c, continuation, (byte) 17);
            case 18:
                return new SuspendActionLambda((ConfigLoader) this.argument, (DivProResponse) c, continuation, (byte) 18);
            case 19:
                SuspendActionLambda SuspendActionLambda12 = new SuspendActionLambda((byte) 19, continuation, (SessionWorker) c);
                SuspendActionLambda12.argument = obj;
                return SuspendActionLambda12;
            case 20:
                SuspendActionLambda SuspendActionLambda13 = new SuspendActionLambda((byte) 20, continuation, (TranslatorViewModel) c);
                SuspendActionLambda13.argument = obj;
                return SuspendActionLambda13;
            case 21:
                SuspendActionLambda SuspendActionLambda14 = new SuspendActionLambda((byte) 21, continuation, (TransitionHolder) c);
                SuspendActionLambda14.argument = obj;
                return SuspendActionLambda14;
            case 22:
                SuspendActionLambda SuspendActionLambda15 = new SuspendActionLambda((byte) 22, continuation, c);
                SuspendActionLambda15.argument = obj;
                return SuspendActionLambda15;
            case 23:
                SuspendActionLambda SuspendActionLambda16 = new SuspendActionLambda((byte) 23, continuation, c);
                SuspendActionLambda16.argument = obj;
                return SuspendActionLambda16;
            case 24:
                SuspendActionLambda SuspendActionLambda17 = new SuspendActionLambda((byte) 24, continuation, (StoryController) c);
                SuspendActionLambda17.argument = obj;
                return SuspendActionLambda17;
            case 25:
                return new SuspendActionLambda((SettleObserver) this.argument, (Function1) c, continuation, (byte) 25);
            case 27:
                SuspendActionLambda SuspendActionLambda19 = new SuspendActionLambda((byte) 27, continuation, (PlaybackSession) c);
                SuspendActionLambda19.argument = obj;
                return SuspendActionLambda19;
            case 28:
                SuspendActionLambda SuspendActionLambda20 = new SuspendActionLambda((byte) 28, continuation, (SelectionSync) c);
                SuspendActionLambda20.argument = obj;
                return SuspendActionLambda20;
            default:
                // Any kind not matched above, including 29 itself, becomes a kind-29 instance
                // whose target must be a MigrationModule and whose argument is the preferences
                // object passed in.
                SuspendActionLambda SuspendActionLambda21 = new SuspendActionLambda((byte) 29, continuation, (MigrationModule) c);
                SuspendActionLambda21.argument = obj;
                return SuspendActionLambda21;
        }
    }

    /**
     * Kinds 2, 3, 7, 18, 19 and 27 return what `invokeSuspend` produced: a File or null, a Uri, a
     * Boolean, a ParsedConfig, a looked-up entry and a Job. Every other kind drops that value and
     * returns `Unit`, so a `null` from an error-reporting branch does not reach the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // Returned by the branches that only produce side effects; the same instance is passed to
        // `invokeSuspend` as the initial result so that `throwOnFailure` sees a success.
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 1:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);

            case 5:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendActionLambda) create((AccountState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                ((SuspendActionLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendActionLambda) create((ConfigurableBuilder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                if (obj == null) {
                    ((SuspendActionLambda) create(null, (Continuation) obj2)).invokeSuspend(unit);
                    throw null;
                }
                throw new ClassCastException();
            case 11:
                ((SuspendActionLambda) create((AnchorMode) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendActionLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendActionLambda) create((ImageBinding) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 19:
                return ((SuspendActionLambda) create((vrc) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 20:
                ((SuspendActionLambda) create((ActionEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((SuspendActionLambda) create((TransitionArgs) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((SuspendActionLambda) create((TransitionArgs) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((SuspendActionLambda) create((StoryFragmentFactory) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            case 24:
                ((SuspendActionLambda) create((StoryDirection) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 28:
                ((SuspendActionLambda) create((ActionParams) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

        }
    }

    /**
     * Argument comes before target here, and the kind comes last, which is the reverse of the
     * three-argument constructor. `create` relies on this order when it copies `this.argument` and
     * the target for kinds 1, 2, 3, 5, 14, 17, 18 and 25.
     */
    public SuspendActionLambda(Object obj, Object obj2, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = obj;
        this.target = obj2;
    }

    public SuspendActionLambda(Continuation continuation, ViewGroup viewGroup, wz3 divContext) {
        super(2, continuation);
        this.kind = (byte) 16;
        this.argument = viewGroup;
        this.target = divContext;
    }

    /**
     * Each branch calls `ResultKt.throwOnFailure(obj)` before doing its work, so a failure result
     * passed in is rethrown instead of being treated as input. Some branches cast fields before
     * that call, and those casts can fail first.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // Resets the visibility state only when `d()` reports Closed: visible becomes
                    // true and both offsets return to 0, so the element reappears at its rest
                    // position. Any other state leaves the three values untouched.
                    if (((vv5) this.argument).d() == wv5.Closed) {
                        VisibilityState visibilityState = (VisibilityState) this.target;
                        visibilityState.visible.setValue(Boolean.TRUE);
                        visibilityState.offsetX.setFloatValue(0.0f);
                        visibilityState.offsetY.setFloatValue(0.0f);

                    }
                    return unit;

                case 2:
                    ResultKt.throwOnFailure(obj);
                    // Saves the bitmap under the app cache directory, in the subdirectory and file
                    // name given by the save options, and returns the File on success. `mkdirs` is
                    // only attempted when the directory is missing, and its boolean result is not
                    // checked; a directory that still does not exist surfaces later as an
                    // IOException.
                    SaveRequest saveRequest = ((BitmapSaver) this.argument).request;
                    Bitmap bitmap2 = (Bitmap) this.target;

                    SaveOptions saveOptions = saveRequest.options;
                    String fileName = saveOptions.fileName();

                    File file = new File(saveRequest.context.getCacheDir(), saveOptions.directory());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = new File(file, fileName);

                    try {
                        // `createNewFile` returns false when the file already exists, and the code
                        // goes on regardless. Opening the FileOutputStream then truncates the old
                        // contents, so a second save with the same name replaces the first.
                        file2.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);

                        // When `compress` throws, the rethrow inside try/finally makes
                        // `closeFinally` close the stream and attach any close failure to the
                        // original throwable. On a normal return the stream is closed below
                        // instead.
                        try {
                            bitmap2.compress(saveOptions.getFormat(), saveOptions.quality(), fileOutputStream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream, th);
                            }
                        }
                        fileOutputStream.close();
                    } catch (IOException unused) {
                        return null;
                    }
                    return file2;

                case 3:
                    // Produces a Uri for the rendered translation image, choosing between two
                    // storage paths described below.
                    Bitmap bitmap = (Bitmap) this.target;
                    TranslationImageSaver translationImageSaver = (TranslationImageSaver) this.argument;
                    ResultKt.throwOnFailure(obj);
                    Uri imageUri;
                    // The manufacturer is lowercased with Locale.ROOT, so the match does not
                    // depend on the device's default locale. On that one vendor with SDK 29 or
                    // later, the bitmap goes through `mediaSaver` under a name built from
                    // "translation". On every other device it is written to the cache and shared
                    // through `uriProvider`.
                    if (Build.MANUFACTURER.toLowerCase(Locale.ROOT).equals("xiaomi") && Build.VERSION.SDK_INT >= 29) {
                        String name = TranslationImageSaver.fileName("translation");
                        imageUri = translationImageSaver.mediaSaver.save(name, bitmap);
                    } else {
                        // The cache path always writes the same `images/translation.jpg`, so each
                        // call overwrites the previous image. This path has no IOException
                        // handler, so a write failure propagates out of `invokeSuspend` through
                        // `rethrow`.
                        File file5 = new File(translationImageSaver.context.getCacheDir(), "images");
                        if (!file5.exists()) {
                            file5.mkdirs();
                        }
                        File file6 = new File(file5, "translation.jpg");
                        FileOutputStream fileOutputStream2 = new FileOutputStream(file6);

                        try {
                            // Quality 75 on a 0 to 100 scale trades file size against JPEG detail.
                            // The stream is closed the same way as in kind 2.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream2);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream2, th);
                            }
                        }
                        fileOutputStream2.close();
                        imageUri = translationImageSaver.uriProvider.getUri(file6);
                    }
                    return imageUri;

                case 5:
                    ResultKt.throwOnFailure(obj);
                    OfflineSettingsViewModel offlineSettingsViewModel = (OfflineSettingsViewModel) this.argument;

                    // Pushes the captured string into the view model's `queryText` flow. The
                    // `getClass` call only dereferences the flow, so a null flow fails at that
                    // point with NullPointerException.
                    MutableStateFlow mutableStateFlow8 = offlineSettingsViewModel.queryText;
                    String str4 = (String) this.target;
                    mutableStateFlow8.getClass();
                    mutableStateFlow8.setValue(str4);
                    return unit;

                case 7:
                    ResultKt.throwOnFailure(obj);
                    AccountState accountState = (AccountState) this.argument;
                    StoryFlags storyFlags = (StoryFlags) this.target;

                    // Yields true only when the user is not signed in with an authorized account
                    // and the story flags are not suppressed. For example, a signed-in state
                    // holding an authorized account gives false whatever `suppressed` is. Any
                    // other account state with `suppressed` false gives true, and with
                    // `suppressed` true gives false.
                    return Boolean.valueOf((!(accountState instanceof SignedInState) || !(((SignedInState) accountState).account instanceof AuthorizedAccount)) && !storyFlags.suppressed);

                case 8:
                    // The target's `a` field is only ever set to true here, and only for a
                    // non-empty list. An empty list leaves the field as it was, so a true set by
                    // an earlier call is never cleared by this branch.
                    List list = (List) this.argument;
                    ResultKt.throwOnFailure(obj);
                    if (!((Collection) list).isEmpty()) {
                        ((b0c) this.target).a = true;
                    }
                    return unit;

                case 9:
                    throw new IllegalStateException("SuspendActionLambda kind 9 waits in SuspendActionLambdaRest.kind9");

                case 10:
                    ResultKt.throwOnFailure(obj);
                    if (this.argument == null) {
                        ((PendingActionHolder) (ViewScope) this.target).getClass();
                        throw null;
                    }
                    throw new ClassCastException();

                case 11:
                    AnchorMode anchorMode = (AnchorMode) this.argument;
                    // The anchored view is shown or hidden according to the ordinal of the anchor
                    // mode.
                    ViewHolderBase viewHolderBase = (AnchoredView) ((PreloadCallback) this.target).anchoredView;
                    ResultKt.throwOnFailure(obj);
                    // Ordinal 0 shows the view and ordinals 1 to 3 hide it. Ordinal 4 is accepted
                    // and changes nothing. Any higher ordinal is reported and makes this branch
                    // return null. For example, mode ordinal 2 hides the view and returns Unit.
                    int ordinal2 = anchorMode.ordinal();
                    if (ordinal2 != 0) {

                        if (ordinal2 != 1 && ordinal2 != 2 && ordinal2 != 3) {
                            if (ordinal2 != 4) {
                                ErrorReporter.report();
                                unit = null;
                            }
                        } else {
                            ViewUtils.hide(viewHolderBase.getView());
                        }
                    } else {
                        ViewUtils.show(viewHolderBase.getView());
                    }
                    return unit;

                case 12:
                    throw new IllegalStateException("SuspendActionLambda kind 12 waits in SuspendActionLambdaRest.kind12");

                case 14:
                    Function1 function1 = (Function1) this.target;
                    ResultKt.throwOnFailure(obj);
                    // Runs only when `e()` equals Open. The opened action is always dispatched
                    // before the shown action, so a listener handling both sees them in that
                    // order.
                    if (((vv5) this.argument).e() == wv5.Open) {
                        function1.invoke(DrawerOpenedAction.INSTANCE);
                        function1.invoke(DrawerShownAction.INSTANCE);
                    }
                    return unit;

                case 15:
                    ImageBinding imageBinding = (ImageBinding) this.argument;
                    ResultKt.throwOnFailure(obj);
                    ImageHolder imageHolder = (ImageHolder) this.target;
                    Context context = imageHolder.context;

                    // The frame background is the drawable resource only while the binding is
                    // visible; otherwise it is cleared to null.
                    boolean z2 = imageBinding.visible;
                    imageHolder.frame.setBackground(z2 ? AppCompatResources.getDrawable(context, 2131230881) : null);
                    CursorHolder cursorHolder = imageBinding.source;
                    ImageView imageView = imageHolder.imageView;
                    // Placeholder and error sources are compared by `equals` against their
                    // singletons; bitmap sources are matched by type. A bitmap source whose
                    // wrapper is null leaves the current image untouched, and an unknown source
                    // kind is reported and returns null.
                    if (cursorHolder.equals(PlaceholderSource.INSTANCE)) {
                        imageView.setImageDrawable(AppCompatResources.getDrawable(context, 2131230883));
                    } else if (cursorHolder.equals(ErrorSource.INSTANCE)) {
                        imageView.setImageDrawable(AppCompatResources.getDrawable(context, 2131230882));
                    } else if (cursorHolder instanceof BitmapSource) {
                        BitmapWrapper bitmapWrapper = (BitmapWrapper) cursorHolder.value;

                        if (bitmapWrapper != null) {
                            Bitmap bitmap4 = bitmapWrapper.bitmap;
                            // The corner radius is half the bitmap width, so a square image
                            // becomes a circle. For a 200 by 200 bitmap the rectangle is 200 by
                            // 200 with radius 100 on both axes.
                            float width = bitmap4.getWidth() / 2.0f;

                            int i3 = PorterDuffModes.defaultMode;
                            Bitmap createBitmap = Bitmap.createBitmap(bitmap4.getWidth(), bitmap4.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                            // The CLAMP shader paints the original pixels into a fresh ARGB_8888
                            // copy of the same size. Only the rounded rectangle is filled, so
                            // pixels outside it stay transparent and the source bitmap is not
                            // modified.
                            BitmapShader bitmapShader = new BitmapShader(bitmap4, tileMode, tileMode);
                            Paint paint = new Paint();
                            paint.setAntiAlias(true);

                            paint.setShader(bitmapShader);
                            canvas.drawRoundRect(new RectF(0.0f, 0.0f, bitmap4.getWidth(), bitmap4.getHeight()), width, width, paint);
                            imageView.setImageBitmap(createBitmap);
                        }
                    } else {
                        ErrorReporter.report();
                        unit = null;
                    }
                    return unit;

                case 16:
                    ResultKt.throwOnFailure(obj);
                    ViewGroup viewGroup = (ViewGroup) this.argument;
                    wz3 divContext = (wz3) this.target;
                    // Each view produced by the iterator is passed to the context's release
                    // visitor before the group is emptied. Calling `removeAllViews` first would
                    // leave nothing to visit, so this order is required.
                    Iterator it2 = new MultiTypeIterator(viewGroup, (byte) 6);
                    while (it2.hasNext()) {
                        View child = (View) it2.next();
                        ep2.b0(divContext.getReleaseViewVisitor$div_release(), child);
                    }
                    viewGroup.removeAllViews();
                    return unit;

                case 17:
                    ResultKt.throwOnFailure(obj);
                    // Dismisses the story screen that is currently showing. If no mode is set, or
                    // the mode has no screen view, the branch does nothing and returns Unit.
                    ScreenController screenController = (ScreenController) this.argument;
                    ScreenState screenState = screenController.state;
                    ScreenCallbacks screenCallbacks = screenController.callbacks;
                    ScreenMode screenMode = screenState.mode;
                    if (screenMode == null) {
                        screenCallbacks.getClass();
                    } else {
                        View view5 = screenState.screenView;
                        if (view5 != null) {
                            // Mode and view are cleared before the parent lookup. Even when no
                            // parent is found further down, the state no longer refers to this
                            // screen, and later calls take the no-mode path.
                            screenState.mode = null;
                            screenState.screenView = null;
                            HostHolder hostHolder = screenState.hostHolder;
                            FragmentActivity hostActivity = hostHolder.activity;
                            View findView = HostHolder.findView(hostActivity);
                            if (findView != null) {
                                // A view tagged SHOWING_SCREEN_TAG under the host's root replaces
                                // the stored screen view as the one to remove. When no such view
                                // exists, the stored view is used.
                                View findViewWithTag = findView.findViewWithTag("SHOWING_SCREEN_TAG");
                                view5 = findViewWithTag != null ? findViewWithTag : view5;
                            }
                            ViewParent parent = view5.getParent();
                            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;


                            // Without a ViewGroup parent the branch stops here. Removal,
                            // orientation restore, mode release and the asset notification are all
                            // skipped.
                            if (viewGroup2 == null) {
                                screenCallbacks.getClass();
                            } else {
                                viewGroup2.removeView(view5);

                                OrientationLock orientationLock = hostHolder.orientationLock;
                                if (orientationLock != null) {
                                    orientationLock.release();

                                }
                                // The lock is released if present and always nulled, and the
                                // activity goes back to the orientation it had before the screen
                                // appeared.
                                hostHolder.orientationLock = null;
                                hostActivity.setRequestedOrientation(hostHolder.originalOrientation);
                                // Default and list modes skip pager cleanup. Animated modes
                                // release the current page's progress controller and reset a dirty
                                // container. Any other mode type is reported and returns null
                                // right away, before the asset callback and `screenMode.release()`
                                // run.
                                if (!(screenMode instanceof DefaultScreenMode)) {
                                    if (screenMode instanceof AnimatedScreenMode) {
                                        PageHolder pageHolder = screenState.pageHolder;
                                        PagerContainer pagerContainer = pageHolder.container;
                                        if (pagerContainer != null) {
                                            StoryPagerState pagerState = pagerContainer.pagerState;
                                            // Reads the entry for the pager's current index; a
                                            // null entry means there is nothing to release.
                                            StoryProgressController storyProgressController = (StoryProgressController) pagerState.items.get(pagerState.index);
                                            if (storyProgressController != null) {

                                                storyProgressController.release();
                                            }
                                        }
                                        PagerContainer pagerContainer2 = pageHolder.container;
                                        if (pagerContainer2 != null && pagerContainer2.isDirty) {
                                            // The dirty flag is cleared first, then the container
                                            // is emptied and its translation and scale are
                                            // restored to identity. Background alpha 255 makes the
                                            // background fully opaque again. `getBackground()`
                                            // must be non-null here. The container reference is
                                            // then dropped even when it was not dirty.
                                            pagerContainer2.isDirty = false;

                                            ViewGroup viewGroup3 = (ViewGroup) pagerContainer2.holder.getContainer();
                                            viewGroup3.removeAllViews();

                                            viewGroup3.setTranslationX(0.0f);
                                            viewGroup3.setTranslationY(0.0f);
                                            viewGroup3.setScaleX(1.0f);
                                            viewGroup3.setScaleY(1.0f);
                                            viewGroup3.getBackground().setAlpha(255);
                                        }
                                        pageHolder.container = null;
                                    } else if (!(screenMode instanceof ListContext)) {
                                        ErrorReporter.report();
                                        return null;
                                    }
                                }
                                // The asset listener is told about the asset's Uri only when both
                                // the asset and its Uri are non-null. The mode is released after
                                // that, in either case.
                                ScreenAsset screenAsset = screenMode.handle.getAsset();
                                if (screenAsset != null) {
                                    Uri uri = screenAsset.uri;
                                    if (uri != null) {
                                        screenController.assetListener.onAssetChanged(uri);
                                    }
                                }
                                screenMode.release();


                                screenCallbacks.getClass();
                            }
                        }
                    }
                    return unit;

                case 18:
                    ResultKt.throwOnFailure(obj);
                    ConfigSource configSource = ((ConfigLoader) this.argument).source;
                    // Builds a parsed config from the response body, with parser state seeded from
                    // the loader's template sets. A body that is not valid JSON makes the
                    // JSONObject constructor throw JSONException, which leaves through `rethrow`.
                    JSONObject jSONObject = new JSONObject(((DivProResponse) this.target).body);
                    lva jsonParserState = new lva(ipb.e, configSource.templates, configSource.parentTemplates);
                    JsonConfigParser jsonConfigParser = new JsonConfigParser(jsonParserState);
                    // Two keys are read from the same JSON object: "config" becomes the ConfigItem
                    // and "screens" becomes the second ParsedConfig field. Both reads share one
                    // parser state and one parser instance.
                    return new ParsedConfig((ConfigItem) f68.d(jSONObject, "config", ConfigItem.PARSER, jsonParserState, jsonConfigParser), f68.h(jSONObject, "screens", SealedResult.DEFAULT_FACTORY, f68.b, jsonParserState, jsonConfigParser));

                case 19:
                    ResultKt.throwOnFailure(obj);
                    vrc sessions = (vrc) this.argument;
                    // The lookup key is derived from the SessionWorker target. The branch returns
                    // the entry stored under that key in the argument's `a` collection, cast to
                    // ja0.
                    String sessionKey = SessionWorkerKey.of((SessionWorker) this.target);
                    return (ja0) sessions.a.get(sessionKey);

                case 20:
                    ActionEvent actionEvent = (ActionEvent) this.argument;
                    ResultKt.throwOnFailure(obj);
                    TranslatorViewModel translatorViewModel = (TranslatorViewModel) this.target;
                    // Clears the translator before anything is decided, so the later translation
                    // request starts from empty state.
                    translatorViewModel.clearAll();

                    // `z3` is computed before `pendingSelection` is set to true, so it reads the
                    // flag from the previous event. For example, a first reset with the repository
                    // enabled and the selected filter equal to the state translates. A second
                    // reset then sees `pendingSelection` already true, gets a false `z3` and does
                    // not translate.
                    boolean z3 = !translatorViewModel.pendingSelection && ((Boolean) translatorViewModel.repository.enabled.getValue()).booleanValue();


                    translatorViewModel.pendingSelection = true;
                    boolean areEqual = Intrinsics.areEqual(translatorViewModel.session.filters.state.getValue().selected, translatorViewModel.getState());


                    // Any event other than TranslatorResetAction translates. That one translates only
                    // when z3 held and the selected filter equals the current state.
                    if (!(actionEvent instanceof TranslatorResetAction) || (z3 && areEqual)) {
                        TranslatorViewModel.translateInput(translatorViewModel, 2);


                    }

                    return unit;

                case 21:
                    TransitionArgs transitionArgs = (TransitionArgs) this.argument;
                    ResultKt.throwOnFailure(obj);
                    TransitionHolder transitionHolder = (TransitionHolder) this.target;
                    // Any running transition is cancelled before a new one is built, so two fades
                    // never animate the same views at once.
                    Animator animator = transitionHolder.current;
                    if (animator != null) {
                        animator.cancel();
                    }
                    AnimatorSet animatorSet5;
                    // Null args cancel the old animation and store null as the current one,
                    // leaving views at whatever alpha the cancel left them.
                    if (transitionArgs != null) {

                        TransitionViews transitionViews = transitionHolder.views;
                        transitionViews.getClass();
                        Lazy lazyView2 = transitionViews.primaryViews;
                        Lazy lazyView3 = transitionViews.secondaryViews;


                        animatorSet5 = new AnimatorSet();

                        AnimatorSet animatorSet6 = new AnimatorSet();
                        // The primary views fade from 1 to 0 over 300 ms. The listener attached to
                        // that set fires between the fade-out and the fade-in that follows, which
                        // again lasts 300 ms. The sequence therefore lasts 600 ms, and each view
                        // ends at alpha 1.
                        Collection<View> collection4 = (List) lazyView2.getValue();
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection4, 10));
                        for (View view6 : collection4) {
                            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view6, View.ALPHA, 1.0f, 0.0f);

                            ofFloat.setDuration(300L);

                            arrayList3.add(ofFloat);
                        }
                        animatorSet6.playTogether(arrayList3);
                        animatorSet6.setDuration(300L);
                        animatorSet6.addListener(new TransitionListener(transitionViews, transitionArgs));
                        AnimatorSet animatorSet7 = new AnimatorSet();
                        Collection<View> collection5 = (List) lazyView2.getValue();
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection5, 10));
                        for (View view7 : collection5) {
                            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view7, View.ALPHA, 0.0f, 1.0f);
                            ofFloat2.setDuration(300L);

                            arrayList4.add(ofFloat2);
                        }
                        animatorSet7.playTogether(arrayList4);
                        animatorSet7.setDuration(300L);
                        AnimatorSet animatorSet8 = new AnimatorSet();
                        animatorSet8.playSequentially(animatorSet6, animatorSet7);
                        AnimatorSet animatorSet9 = new AnimatorSet();
                        Collection<View> collection6 = (List) lazyView3.getValue();
                        ArrayList arrayList5 = new ArrayList();
                        for (View view8 : collection6) {
                            ObjectAnimator objectAnimator5 = null;
                            // Only secondary views that are fully opaque get a fade-out. Views
                            // already partly or fully transparent are left out, so they do not
                            // jump to alpha 1 at the start.
                            if (view8.getAlpha() == 1.0f) {
                                objectAnimator5 = ObjectAnimator.ofFloat(view8, View.ALPHA, 1.0f, 0.0f);
                                objectAnimator5.setDuration(300L);
                            }
                            if (objectAnimator5 != null) {

                                arrayList5.add(objectAnimator5);
                            }
                        }
                        animatorSet9.playTogether(arrayList5);
                        animatorSet9.addListener(new TransitionListener(transitionArgs, transitionViews));
                        animatorSet9.setDuration(300L);
                        AnimatorSet animatorSet10 = new AnimatorSet();
                        Collection<View> collection7 = (List) lazyView3.getValue();
                        // Fade-in waits for the fade-out only if some view is not fully visible yet.
                        long startDelay2 = 0;
                        // For example, if every secondary view is at alpha 1, the fade-out runs
                        // from 0 to 300 ms and the fade-in from 300 to 600 ms. If any view is
                        // below 1, the 300 ms start delay moves the fade-in to 600 to 900 ms.
                        if (!(collection7 instanceof Collection) || !collection7.isEmpty()) {
                            for (View view9 : collection7) {
                                if (view9.getAlpha() != 1.0f) {
                                    startDelay2 = 300L;
                                    break;
                                }
                            }
                        }
                        Collection<View> collection8 = (List) lazyView3.getValue();
                        ArrayList arrayList6 = new ArrayList();
                        for (View view10 : collection8) {
                            ObjectAnimator objectAnimator6 = null;
                            // Fade-in animators are created only when the args carry content. With
                            // null content this set has no children, and the secondary views stay
                            // faded out.
                            if (transitionArgs.content != null) {
                                objectAnimator6 = ObjectAnimator.ofFloat(view10, View.ALPHA, 0.0f, 1.0f);
                                objectAnimator6.setDuration(300L);
                            }
                            if (objectAnimator6 != null) {
                                arrayList6.add(objectAnimator6);
                            }
                        }
                        animatorSet10.playTogether(arrayList6);

                        animatorSet10.setDuration(300L);
                        animatorSet10.setStartDelay(startDelay2);
                        AnimatorSet animatorSet11 = new AnimatorSet();

                        animatorSet11.playSequentially(animatorSet9, animatorSet10);
                        // The primary sequence and the secondary sequence run in parallel inside
                        // one set, so a single `cancel` on the next call stops both.
                        animatorSet5.playTogether(animatorSet8, animatorSet11);
                    } else {
                        animatorSet5 = null;
                    }
                    // The new set is stored even when it is null, and it is stored before `start`.
                    // The next call can therefore cancel it.
                    transitionHolder.current = animatorSet5;
                    if (animatorSet5 != null) {
                        animatorSet5.start();
                    }
                    return unit;

                case 22:
                    throw new IllegalStateException("SuspendActionLambda kind 22 waits in SuspendActionLambdaRest.kind22");

                case 23:
                    StoryFragmentFactory fragmentFactory = (StoryFragmentFactory) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // A null fragment finishes the host activity instead of showing an empty
                    // container.
                    Fragment create = fragmentFactory.create();
                    FragmentActivity storiesDetailsHolderActivity = (FragmentActivity) this.target;
                    if (create == null) {
                        storiesDetailsHolderActivity.finish();
                    } else {
                        androidx.fragment.app.FragmentManager supportFragmentManager = storiesDetailsHolderActivity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                        // Fade in and fade out apply when the fragment enters and leaves. The two
                        // zeros disable pop animations. `commit` schedules the replacement of
                        // whatever occupies `fragment_container` instead of running it at once.
                        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);


                        fragmentTransaction.replace(R.id.fragment_container, create, null);
                        fragmentTransaction.commit();
                    }
                    return unit;

                case 24:
                    StoryDirection storyDirection = (StoryDirection) this.argument;
                    ResultKt.throwOnFailure(obj);
                    StoryController storyController = (StoryController) this.target;
                    xp0 storyViewModelDelegate = storyController.viewModelDelegate;
                    StoriesDisplayContainer storiesDisplayContainer = storyController.display;

                    // Each direction ordinal maps to one playback command on the progress view or
                    // the host. An unknown ordinal is reported and returns null.
                    switch (storyDirection.ordinal()) {
                        case 0:
                        case 1:
                            throw new IllegalStateException("SuspendActionLambda kind 24, directions 0 and 1, waits in SuspendActionLambdaRest.kind24");

                        case 2:
                        case 3:
                            throw new IllegalStateException("SuspendActionLambda kind 24, directions 2 and 3, waits in SuspendActionLambdaRest.kind24");

                        case 4:
                            StoriesProgressView progressView = storiesDisplayContainer.getProgressView();
                            // Ordinals 4 and 5 act only when the progress view is neither paused,
                            // running nor complete, and only for a non-negative position. They
                            // index `segments` directly, so `currentPosition` must be below the
                            // segment count. Ordinal 4 marks the view paused and ends the segment
                            // with true; ordinal 5 marks it running and ends the segment with
                            // false.
                            if (!progressView.paused && !progressView.running && !progressView.complete) {
                                int i4 = progressView.currentPosition;
                                if (i4 < 0) {
                                    break;
                                }
                                RoundedProgressView roundedProgressView = (RoundedProgressView) progressView.segments.get(i4);
                                progressView.paused = true;
                                roundedProgressView.end(true);
                                break;
                            }
                            break;


                        case 5:
                            StoriesProgressView progressView2 = storiesDisplayContainer.getProgressView();
                            if (!progressView2.paused && !progressView2.running && !progressView2.complete) {
                                int i5 = progressView2.currentPosition;
                                if (i5 < 0) {
                                    break;
                                }
                                RoundedProgressView roundedProgressView2 = (RoundedProgressView) progressView2.segments.get(i5);
                                progressView2.running = true;
                                roundedProgressView2.end(false);
                            }
                            break;

                        case 6:
                            StoriesProgressView progressView3 = storiesDisplayContainer.getProgressView();
                            int i6 = progressView3.currentPosition;
                            if (i6 >= 0) {
                                // Ordinals 6 and 7 use `getOrNull`, so a position past the end is
                                // ignored rather than failing. Ordinal 6 pauses an active segment
                                // animation and resets its pause offset to 0; ordinal 7 clears the
                                // paused flag.
                                RoundedProgressView roundedProgressView3 = (RoundedProgressView) CollectionsKt.getOrNull(progressView3.segments, i6);
                                if (roundedProgressView3 != null) {
                                    AnchoredScaleAnimation anchoredScaleAnimation = roundedProgressView3.animation;
                                    if (anchoredScaleAnimation == null || anchoredScaleAnimation.paused) {

                                        break;
                                    } else {
                                        anchoredScaleAnimation.pauseOffset = 0L;
                                        anchoredScaleAnimation.paused = true;
                                    }
                                }
                            }
                            break;

                        case 7:
                            StoriesProgressView progressView4 = storiesDisplayContainer.getProgressView();
                            int i7 = progressView4.currentPosition;
                            if (i7 >= 0) {
                                RoundedProgressView roundedProgressView4 = (RoundedProgressView) CollectionsKt.getOrNull(progressView4.segments, i7);
                                if (roundedProgressView4 != null) {
                                    AnchoredScaleAnimation anchoredScaleAnimation2 = roundedProgressView4.animation;

                                    if (anchoredScaleAnimation2 != null) {
                                        anchoredScaleAnimation2.paused = false;
                                    }
                                }
                            }
                            break;

                        case 8:
                            // Ordinal 8 forwards to the host activity's back dispatcher, so the
                            // same callbacks run as for a system back press.
                            storyController.host.l0().getOnBackPressedDispatcher().onBackPressed();
                            break;

                        default:
                            ErrorReporter.report();
                            unit = null;
                            break;
                    }
                    return unit;

                case 25:
                    ResultKt.throwOnFailure(obj);
                    SettleObserver settleObserver = (SettleObserver) this.argument;
                    // The callback gets the current page only while the pager has not reached
                    // Settled. Once it settles, this branch does nothing.
                    if (((SettleState) settleObserver.pager.settleState.getValue()) != SettleState.Settled) {
                        ((Function1) this.target).invoke(settleObserver.currentPage());
                    }
                    return unit;
                case 27:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                    PlaybackSession playbackSession = (PlaybackSession) this.target;
                    // Launches two sibling coroutines in the argument scope, both starting
                    // SuspendStarter bodies for the same playback session with kinds 1 and 2. Both
                    // start with CoroutineStart.DEFAULT, so they are scheduled right away and do
                    // not wait for each other. Only the second Job is returned to the caller.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStarter(playbackSession, null, (byte) 1));

                    return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStarter(playbackSession, null, (byte) 2));

                case 28:
                    ActionParams actionParams2 = (ActionParams) this.argument;
                    ResultKt.throwOnFailure(obj);
                    SelectionSync selectionSync = (SelectionSync) this.target;
                    SelectionState selectionState = selectionSync.selection;
                    // Passes to `Analytics.putFlag` whether the selection map contains the
                    // direction key of the action params, together with the sync state's `checked`
                    // value and null.
                    String paramsKey = actionParams2.getDirection();
                    Analytics.putFlag(selectionState.map.containsKey(paramsKey), selectionSync.state.checked, null);

                    return unit;

                default:
                    MutablePreferences migrationStore = (MutablePreferences) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // Sets the module's key to true in the preferences being edited. Running it
                    // again writes the same value, so the migration stays marked.
                    migrationStore.set(((MigrationModule) this.target).key, Boolean.TRUE);
                    return unit;
            }
        } catch (Throwable th2) {
            // Every throwable from any branch, checked ones included, passes through `rethrow`
            // unchanged instead of being wrapped.
            throw rethrow(th2);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions such as the IOException from kind 3 be
     * thrown without a throws clause. The RuntimeException return type lets callers write `throw
     * rethrow(...)`, but the method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
