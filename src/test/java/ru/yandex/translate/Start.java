package ru.yandex.translate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Starts the program the way its host does, under Robolectric: the manifest's application is created
 * (its onCreate runs in full), then the launcher activity, or the activity named by the first
 * argument, is launched and resumed. Prints the screen's view tree and saves a screenshot to
 * target/screen.png. Run it with the README's start command.
 */
public final class Start {

    public static void main(String[] args) {
        System.setProperty("start.activity", args.length > 0 ? args[0] : "");
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Robolectric's runner, with the manifest's content providers installed before the application's
     * onCreate, as the host installs them. The pair store (FactoryHolder) outlives each test's app: after
     * each test it is set back to the default pair, which a new process starts from.
     */
    public static final class HostRunner extends RobolectricTestRunner {
        public HostRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            unstickComposeFrames(sandbox.getRobolectricClassLoader());
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        /**
         * Compose's main dispatcher lives as long as the process and keeps the choreographer it started with.
         * A frame it had asked for when the last test's looper was reset never comes: it would wait for it,
         * and the composed views of all later tests would stop. Such a frame is forgotten.
         */
        private static void unstickComposeFrames(ClassLoader loader) throws ReflectiveOperationException {
            Class<?> dispatcherClass = loader.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher");
            Field mainField = dispatcherClass.getDeclaredField("Main$delegate");
            mainField.setAccessible(true);
            Object main = mainField.get(null);
            Class<?> lazy = loader.loadClass("kotlin.Lazy");
            if (!(boolean) lazy.getMethod("isInitialized").invoke(main)) {
                return;
            }
            Object context = lazy.getMethod("getValue").invoke(main);
            Object key = loader.loadClass("kotlin.coroutines.ContinuationInterceptor").getField("Key").get(null);
            Object dispatcher = loader.loadClass("kotlin.coroutines.CoroutineContext")
                    .getMethod("get", loader.loadClass("kotlin.coroutines.CoroutineContext$Key")).invoke(context, key);
            for (String flag : new String[] {"scheduledFrameDispatch", "scheduledTrampolineDispatch"}) {
                Field field = dispatcherClass.getDeclaredField(flag);
                field.setAccessible(true);
                field.setBoolean(dispatcher, false);
            }
            Field scheduled = loader.loadClass("android.view.Choreographer").getDeclaredField("mFrameScheduled");
            scheduled.setAccessible(true);
            scheduled.setBoolean(dispatcherClass.getMethod("getChoreographer").invoke(dispatcher), false);
        }

        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            try {
                ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
                Object store = loader.loadClass("unnamed.FactoryHolder").getField("instance").get(null);
                if (store != null) {
                    Method defaultPair = store.getClass().getDeclaredMethod("defaultPair");
                    defaultPair.setAccessible(true);
                    store.getClass().getMethod("update", defaultPair.getReturnType()).invoke(store, defaultPair.invoke(null));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                super.afterTest(method, bootstrappedMethod);
            }
        }
    }

    @RunWith(HostRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Launch {

        @Test
        public void launch() throws Exception {
            String name = System.getProperty("start.activity", "");
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = name.isEmpty()
                    ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName)
                    : new Intent().setClassName(packageName, name);
            // The launcher entry is an activity alias: the class is its target.
            ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
            String target = info.targetActivity != null ? info.targetActivity : info.name;
            Class<? extends Activity> type = Class.forName(target).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            print(root, "");
            save(root, "target/screen.png");
        }

        private static void print(View view, String indent) {
            String id = view.getId() == View.NO_ID ? "" : " #" + Integer.toHexString(view.getId());
            System.out.println(indent + view.getClass().getName() + id + " " + view.getWidth() + "x" + view.getHeight()
                    + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }

        private static void save(View root, String path) throws IOException {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + path);
        }
    }
}
