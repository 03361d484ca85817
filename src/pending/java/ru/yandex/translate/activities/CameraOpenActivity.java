/*
 * Full-screen camera screen for text recognition that passes either a new photo or a gallery image
 * to PhotoRecognizeActivity. onResume opens the camera and then starts the preview or shows an
 * error, while onPause turns the flash off, removes the preview and releases the camera, so the
 * two must stay paired. A shot taken with the capture button or either volume key is written to a
 * fixed file and sent with the preview size measured after the first layout. A gallery pick
 * returns through onActivityResult with request code 100.
 */
package ru.yandex.translate.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.translate.R;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.LanguageBarMode;
import ru.yandex.translate.ui.CameraPreview;
import ru.yandex.translate.ui.LanguageBar;
import ru.yandex.translate.ui.LanguageBarListener;

import unnamed.CameraHelper;
import unnamed.CameraPreviewListener;
import unnamed.CameraUtils;
import unnamed.FileUtils;
import unnamed.ImageUtils;
import unnamed.Logger;
import unnamed.Navigator;
import unnamed.Statistics;
import android.os.Handler;
import unnamed.ViewUtils;

/**
 * Экран выбора языков и создания фото для распознавания текста.
 */
public class CameraOpenActivity extends BaseActivity implements LanguageBarListener, CameraPreviewListener {

    /**
     * Request code for the recognition screen started in openRecognizer.
     */
    private static final int RECOGNIZE_CODE = 125;

    @BindView RelativeLayout activityRoot;
    @BindView Button btnCapture;
    @BindView ImageView btnFlash;
    @BindView ImageView lastTakenImage;
    @BindView LanguageBar languageBar;
    @BindView FrameLayout preview;
    @BindView RelativeLayout rlError;
    @BindView TextView tvErrorTitle;

    /**
     * Width and height of the preview frame, filled once after the first layout and sent with
     * camera photos; it stays null until then.
     */
    Pair<Integer, Integer> previewSize;
    private Camera camera;
    private CameraPreview cameraPreview;
    /**
     * Wanted flash state; toggleFlash flips it even when the camera has no flash, and onPause
     * resets it to off.
     */
    private boolean flashOn = false;
    private long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and initViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        initViews();
    }

    @OnClick void onClickImagePreview() {
        showTapHint();
    }

    private CameraHelper eventHelper = new CameraHelper(this);

    /**
     * Открывает выбор изображения из галереи, не чаще одного раза в секунду.
     */
    public void showTapHint() {
        // Allows one gallery opening per second. A tap at 5000 ms is accepted; one at 5600 ms
        // gives 600 and is ignored; one at 6000 ms gives 1000 and passes. Request code 100 is
        // matched in onActivityResult.
        if (SystemClock.elapsedRealtime() - lastClickTime >= 1000L) {
            lastClickTime = SystemClock.elapsedRealtime();
            Navigator.pickImage(this, getString(R.string.OCR_tap_tip),
                    100);
        }
    }


    private void initViews() {
        setContentView(R.layout.activity_photo_ocr);

        ButterKnife.bind(this);

        languageBar.setMode(LanguageBarMode.OCR);
        languageBar.setListener(this);

        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs after the first layout, so the thumbnail and the preview frame have
                        // real sizes; before layout, getWidth and getHeight return 0.
                        updatePreviewImage();

                        int previewWidth = preview.getWidth();
                        int previewHeight = preview.getHeight();
                        previewSize = Pair.create(previewWidth, previewHeight);

                        // Removed after one run so later layout passes neither reload the photo
                        // nor overwrite previewSize.
                        ViewUtils.removeGlobalLayoutListener(this, activityRoot);
                    }
                });
    }

    /**
     * Обновляет картинку-Preview, которая изображена над кнопкой снимка.
     */
    public void updatePreviewImage() {
        //Update the preview image to last saved from recognition
        Bitmap bmp = ImageUtils.loadLastPhoto(this,
                lastTakenImage.getWidth(), lastTakenImage.getHeight());

        // Falls back to the placeholder drawable when no earlier photo can be loaded at the
        // thumbnail's size.
        if (bmp == null) { // Set an empty photo preview
            lastTakenImage.setImageResource(R.drawable.pic_recog_from_photo);
        } else {
            lastTakenImage.setImageBitmap(bmp);
        }
    }

    /**
     * Shows the flash button only when the open camera reports a flash; a camera without one also
     * has its flash mode forced off. Returns whether a flash is present.
     */
    public boolean checkFlashSupport() {
        boolean hasFlash = false;
        if (camera == null) {
            btnFlash.setVisibility(View.GONE);
        } else if (CameraUtils.hasFlash(camera)) {
            hasFlash = true;
            btnFlash.setVisibility(View.VISIBLE);
        } else {
            disableFlash();
            btnFlash.setVisibility(View.GONE);
        }
        return hasFlash;
    }

    @Override
    public void finish() {
        super.finish();

        // анимация закрытия активити
        if (Build.VERSION.SDK_INT < 21) {
            overridePendingTransition(2131034147, 2131034129);
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes the screen through finish, so the closing transition below API 21 still
        // applies.
        finish();
    }

    /*
        События жизненного цикла
     */

    @Override
    protected void onPause() {
        super.onPause();

        // Nothing is undone when opening failed. Otherwise the order matters: the flash is turned
        // off and the preview stopped while the camera is still held, the preview is detached and
        // removed, and only then is the camera released.
        if (camera != null) {
            turnOffFlash();
            cameraPreview.stopPreview();
            cameraPreview.setCamera(null);

            preview.removeAllViews();

            releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        languageBar.setLangPair(AppContext.getInstance().getLangPair());

        // Reopened on each resume because onPause released it. checkFlashSupport must follow so
        // the flash button matches the new camera, including hiding it when the camera is null.
        camera = openCamera();
        checkFlashSupport();

        if (camera == null) {
            showCameraError();
        } else {
            startPreview();
        }

        Statistics.reportCameraScreen();
    }

    /**
     * Добавляет на экран превью камеры. Вызывается, если удалось открыть камеру.
     */
    private void startPreview() {
        // Builds a new CameraPreview each time, since onPause removed the previous one from the
        // frame.
        setCaptureEnabled(true);
        rlError.setVisibility(View.GONE);

        cameraPreview = new CameraPreview(this);
        cameraPreview.setActivity(this);
        cameraPreview.setCamera(camera);
        preview.addView(cameraPreview);
        cameraPreview.startPreview();
    }

    private void showCameraError() {
        setCaptureEnabled(false);

        // Сообщения из-за которых не удалось открыть камеру
        String errMessage;
        // With no camera device the message says so; otherwise the failure is put down to missing
        // camera permission.
        if (!CameraUtils.hasCamera(this)) {
            errMessage = getString(R.string.err_no_camera_device);
        } else {
            errMessage = getString(R.string.err_no_permission_for_camera);
        }
        tvErrorTitle.setText(errMessage);
        rlError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 123 refreshes the language bar and 100 is the gallery pick from showTapHint; a
            // cancelled pick does nothing.
            case 123:
                languageBar.refresh();
                break;
            case 100:
                if (resultCode == RESULT_OK) {
                    handleGalleryResult(data);
                }
                break;

        }
    }

    private void handleGalleryResult(Intent data) {
        Uri selectedImage = data.getData();
        openRecognizer(selectedImage);
    }

    private void openRecognizer(Uri photoPath) {
        Intent photoIntent = new Intent(this, PhotoRecognizeActivity.class);

        // A null URI means the shot was written to camera_photo.jpeg, so a flag and the measured
        // preview size are sent in place of an image URI; the statistics call records which source
        // was used.
        if (photoPath == null) { // camera_photo.jpeg
            photoIntent.putExtra("bmpCamera", true);
            photoIntent.putExtra("preview_w", previewSize.first);
            photoIntent.putExtra("preview_h", previewSize.second);
        } else {
            photoIntent.putExtra("bmpImage", photoPath);
        }
        startActivityForResult(photoIntent, RECOGNIZE_CODE);
        Statistics.reportRecognizeStart(photoPath == null);
    }


    /*
        Камера
    */


    private Camera openCamera() {
        try {
            // Frees any handle still held before Camera.open. If open then throws, camera stays
            // null and onResume shows the error screen.
            releaseCamera();

            // Any orientation other than landscape is treated as portrait.
            boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;

            Logger.e(portrait ? "PORTRAIT MODE" : "LADNSCAPE MODE");

            camera = Camera.open();

            Camera.Parameters params = camera.getParameters();

            if (portrait) {
                // Portrait rotates the preview by 90 degrees; landscape keeps it unrotated and
                // also sets the picture rotation to 0.
                camera.setDisplayOrientation(90);
            } else {
                params.set("orientation", "landscape");
                camera.setDisplayOrientation(0);
                params.setRotation(0);
            }

            CameraUtils.applyDefaultParameters(params);

            params.setZoom(0);
            // JPEG quality is set to the maximum of 100 both through the raw key and through the
            // setter.
            params.set("jpeg-quality", 100);
            params.setPictureFormat(PixelFormat.JPEG);
            params.setJpegQuality(100);
            camera.setParameters(params);
        } catch (Exception e) {
            Logger.e("Failed to open Camera!");
            e.printStackTrace();
        }
        return camera;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            savePhoto(bytes);
        }
    };

    private void savePhoto(byte[] bytes) {
        // The file name is fixed, so each new shot overwrites the previous one before the
        // recognizer reads it.
        FileUtils.writeFile(this, "camera_photo.jpeg", bytes);
        openRecognizer(null); // with "preview_w" and "preview_h" extra
    }

    /**
    Обработчики кнопок
     */
    @OnClick public void onClickCapture() {
        if (camera != null) {
            // Shooting needs a running preview; otherwise a long toast explains why nothing
            // happened.
            if (cameraPreview.isPreviewStarted()) {
                cameraPreview.takePicture(pictureCallback);
            } else {
                Toast.makeText(CameraOpenActivity.this, getString(R.string.err_preview_not_started), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void setCaptureEnabled(boolean isEnabled) {
        // Both enabled and clickable are cleared, so the button ignores taps while the camera
        // error is shown.
        btnCapture.setEnabled(isEnabled);
        btnCapture.setClickable(isEnabled);
    }

    @OnClick public void onClickFlash() {
        toggleFlash();
    }

    private void toggleFlash() {
        flashOn = !flashOn;
        setFlashMode(flashOn);
    }

    private void turnOffFlash() {
        flashOn = false;
        setFlashMode(false);
    }

    private void disableFlash() {
        // Errors from the parameter change are printed and ignored, leaving the flash as it was.
        if (camera != null) {
            try {
                Parameters params = camera.getParameters();
                params.setFlashMode(Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setFlashMode(boolean on) {
        if (camera != null) {
            if (CameraUtils.hasFlash(camera)) {
                try {
                    Parameters params = camera.getParameters();

                    // CameraUtils picks the mode string for the wanted state from the camera's
                    // parameters.
                    String flashMode = CameraUtils.getFlashMode(on, params);

                    params.setFlashMode(flashMode);

                    CameraUtils.setParameters(camera, params);

                    // The preview is restarted after the flash is turned on, and the icon changes
                    // only when the parameters were applied without an exception.
                    if (on)
                        camera.startPreview();

                    updateFlashIcon(on);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateFlashIcon(boolean turnFlashOn) {
        if (turnFlashOn) {
            btnFlash.setImageResource(R.drawable.ic_photo_translate_flash_on_wrapper);
        } else {
            btnFlash.setImageResource(R.drawable.ic_photo_translate_flash_off_wrapper);
        }
    }

    @Override
    public void onLanguageChanged() {
    }

    @Override
    public void onPreviewReady() {
    }

    /*
        Эмулирует нажатие на кнопку "Сделать снимок".
     */
    private void simulateCapture() {
        // Shows the pressed state, fires the capture button's click handler and clears the pressed
        // look 200 ms later.
        btnCapture.setPressed(true);
        btnCapture.performClick();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                btnCapture.setPressed(false);
            }
        }, 200);
    }

    /**
     * Bound to the main looper, so the delayed Runnable touches the button on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Спуск затвора нажатием кнопок громкости
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        // Both volume keys are consumed for down and up alike, so the volume does not change;
        // every other key goes to the default dispatch.
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_DOWN) { // One call for DOWN, one for UP
                    simulateCapture();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) { // One call for DOWN, one for UP
                    simulateCapture();
                }
                break;
            default:
                result = super.dispatchKeyEvent(event);
        }
        return result;
    }
}
