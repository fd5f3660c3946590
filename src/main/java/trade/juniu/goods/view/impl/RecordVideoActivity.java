/*
 * Records video as a series of MP4 segments from the camera preview and lets the user pause,
 * resume, delete or confirm. On confirm it joins the segments into one file, saves a cover JPEG
 * and returns both paths as the activity result. The SurfaceHolder callbacks open and release the
 * camera. onStartClicked switches between start, which gives the unlocked camera to a new
 * MediaRecorder and adds a segment path to mVideoPathList, and stop, which releases the recorder.
 * timeRun advances the shared time counter every 100 ms and stops recording at MAX_TIME seconds,
 * while an orientation listener rotates the controls and picks the rotation hint for the next
 * segment.
 */
package trade.juniu.goods.view.impl;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.VideoUtils;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.RecordVideoProgressView;

/**
 * 功能描述：录制视频
 */
public class RecordVideoActivity extends SimpleActivity implements SurfaceHolder.Callback {
    private static final String TAG = "MainActivity";

    @BindView(R.id.sv_record_video)
    SurfaceView mSvRecordVideo;
    @BindView(R.id.iv_record_video_cancel)
    ImageView mIvRecordVideoCancel;
    @BindView(R.id.iv_record_video_dot)
    ImageView mIvRecordVideoDot;
    @BindView(R.id.iv_record_video_reverse_camera)
    ImageView mIvRecordVideoReverseCamera;
    @BindView(R.id.iv_record_video_delete)
    ImageView mIvRecordVideoDelete;
    @BindView(R.id.iv_record_video_start)
    ImageView mIvRecordVideoStart;
    @BindView(R.id.iv_record_video_confirm)
    ImageView mIvRecordVideoConfirm;
    @BindView(R.id.tv_record_video_time)
    TextView mTvRecordVideoTime;
    @BindView(R.id.pv_record_video)
    RecordVideoProgressView mPvRecordVideo;
    @BindView(R.id.ll_record_video_time)
    LinearLayout mLlRecordVideoTime;

    private Camera camera;
    // 是否正在录制
    private boolean isRecording = false;
    private MediaRecorder mediarecorder;
    private SurfaceHolder surfaceHolder;
    /**
     * Multiplier for the video bit rate set in start.
     */
    private int BitRate = 5;
    private Handler handler;
    /**
     * Seconds recorded across all segments; pausing and resuming continue the count, and only the
     * delete button resets it to zero.
     */
    private double time = 0.0;
    private String saveVideoPath;
    private String savePicPath;
    private String currentVideoFilePath;//当前视频片段路径
    /**
     * Segment files in recording order; confirm joins them in this order.
     */
    private List<String> mVideoPathList = new ArrayList<>();
    private boolean isBackCamera = true;//当前是否是后置摄像头
    private int mCameraBack = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int mCameraFront = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private Camera.Parameters params;
    /**
     * Limit in seconds; the progress view receives it in milliseconds, 30 * 1000 = 30000.
     */
    private final int MAX_TIME = 30;
    private Animation mScaleAnimation;//缩放动画
    private OrientationEventListener orientationEventListener;//旋转监听
    /**
     * Current angle of the on-screen controls (0, 90 or -90); the next rotation animation starts
     * from it.
     */
    int rotationFlag = 0;//监听旋转角
    /**
     * Orientation hint for the back camera's next segment: 90 when upright, 0 or 180 for the two
     * tilted positions, set by the orientation listener.
     */
    int rotationRecord = 90;//自由旋转角
    /**
     * Set by frontCameraRotate: frontRotate is the front preview's display orientation, and
     * frontOri is the front sensor's mounting angle used for its recording hint.
     */
    private int frontRotate;//前置摄像头旋转角
    private int frontOri;
    boolean isPause = false;//是否已经暂停


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        // Must follow setContentView so the views exist; init reads mSvRecordVideo and
        // mPvRecordVideo right after.
        ButterKnife.bind(this);
        //去除标题栏和状态栏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        makeDirs();
        init();
        // The listener has to exist before the first start, because hideView and showView disable
        // and enable it.
        setRotationUIListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPvRecordVideo.clear();
    }

    private void init() {
        mScaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_record_video);
        handler = new Handler();
        surfaceHolder = mSvRecordVideo.getHolder(); //取得holder
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setKeepScreenOn(true);// 屏幕常亮
        mSvRecordVideo.setFocusable(true);
        surfaceHolder.addCallback(this);  //callback接口
        // The progress view works in milliseconds: 30 * 1000 = 30000.
        mPvRecordVideo.setTotalTime(RecordVideoActivity.this, MAX_TIME * 1000);
        // Both output names use one timestamp, taken when the screen opens, so the joined video
        // and its cover share it.
        saveVideoPath = getSDPath(this) + getModifyTime() + "append.mp4";
        savePicPath = getSDPath(this) + getModifyTime() + ".jpg";
    }

    @Override
    public void onBackPressed() {
        // Back deletes any recorded segment files and leaves without setting a result.
        delectAllVideoPart();
        super.onBackPressed();

    }

    //开始预览
    public void surfaceCreated(SurfaceHolder holder1) {
        Log.d(TAG, "surfaceCreated");
        this.surfaceHolder = holder1;
        // A camera is opened only if none is held; isBackCamera decides which one.
        if (camera == null) {
            if (isBackCamera) {
                camera = Camera.open(mCameraBack);
            } else {
                camera = Camera.open(mCameraFront);
            }
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // initCamera sets preview size, focus mode and display orientation, then restarts the
            // preview.
            initCamera();
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.surfaceHolder = holder;
    }

    //停止预览
    public void surfaceDestroyed(SurfaceHolder holder) {
        // mediarecorder is non-null only while a segment is live (stop and the error listener null
        // it), so a surface lost mid-recording tears the recorder down before the camera is
        // released.
        if (mediarecorder != null) {
            // 停止录制
            mediarecorder.setOnErrorListener(null);
            mediarecorder.setPreviewDisplay(null);
            mediarecorder.stop();
            mediarecorder.reset();
            mediarecorder.release();
            mediarecorder = null;
        }
        releaseCamera();
    }

    private void initCamera() {
        try {
            camera.stopPreview();
            params = camera.getParameters(); //获取摄像头参数
            params.getSupportedPreviewSizes();
            // Fixed 1280x720 to match the recorder's video size in start; if setParameters throws,
            // the catch skips startPreview, so the preview stays stopped.
            params.setPreviewSize(1280, 720);
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(params);//保存摄像头参数

            //设置预览方向
            if (isBackCamera) {
                // The back preview always turns 90 degrees; the front one uses frontRotate.
                camera.setDisplayOrientation(90);
            } else {
                camera.setDisplayOrientation(frontRotate);
            }
            camera.startPreview();//开启预览
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.iv_record_video_cancel)
    public void onMIvRecordVideoCancelClicked() {
        delectAllVideoPart();
        finish();
    }

    @OnClick(R.id.iv_record_video_reverse_camera)
    public void onMIvRecordVideoReverseCameraClicked() {
        // The held camera is released before the other is opened, and frontCameraRotate runs first
        // so frontRotate is ready when initCamera sets the front display orientation.
        releaseCamera();
        isBackCamera = !isBackCamera;
        if (isBackCamera) {
            camera = Camera.open(mCameraBack);
        } else {
            frontCameraRotate();
            camera = Camera.open(mCameraFront);
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        initCamera();
    }

    @OnClick(R.id.iv_record_video_delete)
    public void onMIvRecordVideoDeleteClicked() {
        delectAllVideoPart();
        // Returns the screen to its pre-recording look: start icon, empty time label, and hidden
        // confirm, delete and progress views.
        mIvRecordVideoStart.setImageResource(R.drawable.iv_record_video_start_selector);
        time = 0.0;
        mTvRecordVideoTime.setText("");
        mIvRecordVideoConfirm.setVisibility(View.GONE);
        mIvRecordVideoDelete.setVisibility(View.GONE);
        mPvRecordVideo.clear();
        mPvRecordVideo.setVisibility(View.GONE);
    }

    /**
     * True until the first press of the start button.
     */
    private boolean record = true;

    @OnClick(R.id.iv_record_video_start)
    public void onStartClicked() {
        // First press always starts; afterwards a press while recording pauses, a press while
        // paused resumes if time is under 30 s, and at 30 s or more only a toast shows.
        if (record) {
            // 开始录制
            record = false;
            start();
        } else if (!isRecording) {
            if (time >= MAX_TIME) {
                CommonUtil.toast("最多只能录制" + MAX_TIME + "s哦");
            } else {
                //开始录制
                start();
                isPause = false;
            }
        } else {
            //暂停录制
            stop();
            // After pausing, an autofocus pass runs and is cancelled once it reports success.
            camera.autoFocus((success, cam) -> {
                if (success) {
                    camera.cancelAutoFocus();
                }
            });
            isPause = true;
        }
    }

    @OnClick(R.id.iv_record_video_confirm)
    public void onConfirmClicked() {
        // Nothing to join if no segment was ever started.
        if (mVideoPathList.size() == 0) {
            CommonUtil.toast(getString(R.string.activity_record_video_toast));
            return;
        }
        mProgressDialog.show();
        // Joining, frame extraction and JPEG writing run off the UI thread; only dismissing the
        // dialog and finishing are posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String[] paths = new String[mVideoPathList.size()];
                    String[] pathArray = mVideoPathList.toArray(paths);
                    // If appendVideo throws IOException, the rest of this block, including the
                    // result and finish, is skipped.
                    VideoUtils.appendVideo(RecordVideoActivity.this, saveVideoPath, pathArray);
                    //删除文件夹里所有视频片段
                    delectAllVideoPart();
                    //获取视频帧
                    Bitmap bitmap = VideoUtils.getVideoFrme(RecordVideoActivity.this, 0L, saveVideoPath);
                    saveBitmap(bitmap, savePicPath);
                    runOnUiThread(() -> {
                        mProgressDialog.dismiss();
                        Intent intent = new Intent(RecordVideoActivity.this, RecordVideoActivity.class);
                        intent.putExtra("videoPath", saveVideoPath);
                        intent.putExtra("picPath", savePicPath);
                        // The caller reads the "videoPath" and "picPath" extras under RESULT_OK.
                        setResult(RESULT_OK, intent);
                        finish();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 录制视频
    protected void start() {
        // hideView disables the orientation listener, so rotationRecord stays fixed for the whole
        // segment.
        hideView();
        String vid_name = "VID_" + getModifyTime() + ".mp4";
        camera.stopPreview();
        // The preview is stopped and the camera unlocked so MediaRecorder.setCamera can take it
        // over; releaseCamera locks it again before release.
        camera.unlock();
        mediarecorder = new MediaRecorder();// 创建mediarecorder对象
        // 设置录制视频源为Camera(相机)
        mediarecorder.setCamera(camera);
        // MediaRecorder needs its sources before setOutputFormat, and the output file before
        // prepare; otherwise it throws IllegalStateException.
        mediarecorder.setVideoSource(MediaRecorder.VideoSource.DEFAULT);
        mediarecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        int orientationHint;
        // Front camera hint from frontOri: upright (rotationRecord 90) uses frontOri, 0 uses 270 -
        // frontOri, 180 uses 180; with frontOri 270 these give 270, 0 and 180.
        if (rotationRecord == 180) {
            orientationHint = 180;
        } else if (rotationRecord == 0) {
            orientationHint = 270 - frontOri;
        } else {
            orientationHint = frontOri;
        }
        mediarecorder.setOrientationHint(isBackCamera ? rotationRecord : orientationHint);
        // 设置录制完成后视频的封装格式THREE_GPP为3gp.MPEG_4为mp4
        mediarecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // 设置录制的视频编码h263 h264
        mediarecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // 设置视频录制的分辨率。必须放在设置编码和格式的后面，否则报错
        mediarecorder.setVideoSize(1280, 720);
        mediarecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // 5 * 1024 * 512 = 2,621,440 bits per second.
        mediarecorder.setVideoEncodingBitRate(BitRate * 1024 * 512);//设置指定的比特率
        mediarecorder.setVideoFrameRate(30);
        mediarecorder.setPreviewDisplay(surfaceHolder.getSurface());
        currentVideoFilePath = getSDPath(this) + vid_name;
        mediarecorder.setOutputFile(currentVideoFilePath);
        // The path joins the list before prepare; isRecording becomes true only if prepare and
        // start both succeed.
        mVideoPathList.add(currentVideoFilePath);
        try {
            mediarecorder.prepare();
            mediarecorder.start();   // Recording is now started
            isRecording = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On a recorder error the recorder is released and isRecording cleared, so the next
        // start-button press opens a new segment.
        mediarecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mr, int what, int extra) {
                mediarecorder.stop();
                mediarecorder.reset();
                mediarecorder.release();
                mediarecorder = null;
                isRecording = false;
            }
        });
        // Starts the 100 ms ticks of timeRun.
        handler.post(timeRun);
        mPvRecordVideo.setCurrentState(RecordVideoProgressView.State.START);
    }

    //停止录制
    protected void stop() {
        showView();
        // Only a live recording is torn down; the controls are shown either way.
        if (isRecording) {
            mediarecorder.setOnErrorListener(null);
            mediarecorder.setPreviewDisplay(null);
            mediarecorder.stop();
            mediarecorder.reset();
            mediarecorder.release();
            mediarecorder = null;
            isRecording = false;
            handler.removeCallbacks(timeRun);
            mPvRecordVideo.setCurrentState(RecordVideoProgressView.State.PAUSE);
            // Marks the segment boundary at the running total in whole milliseconds, e.g. 12.3 s
            // gives about 12300.
            mPvRecordVideo.putProgressList((int) (time * 1000));
        }
    }

    private void showView() {
        // Orientation tracking runs only while paused or idle, so controls can rotate between
        // segments.
        orientationEventListener.enable();
        mIvRecordVideoStart.setImageResource(R.drawable.iv_record_video_continue_selector);
        mIvRecordVideoCancel.setVisibility(View.VISIBLE);
        mIvRecordVideoConfirm.setVisibility(View.VISIBLE);
        mIvRecordVideoDelete.setVisibility(View.VISIBLE);
        mIvRecordVideoDot.setVisibility(View.GONE);
        mIvRecordVideoDot.clearAnimation();
        mIvRecordVideoReverseCamera.setVisibility(View.VISIBLE);
    }

    private void hideView() {
        orientationEventListener.disable();
        mIvRecordVideoStart.setImageResource(R.drawable.iv_record_video_pause_selector);
        mPvRecordVideo.setVisibility(View.VISIBLE);
        mIvRecordVideoCancel.setVisibility(View.GONE);
        mIvRecordVideoConfirm.setVisibility(View.GONE);
        mIvRecordVideoDelete.setVisibility(View.GONE);
        mIvRecordVideoDot.setVisibility(View.VISIBLE);
        mIvRecordVideoDot.startAnimation(mScaleAnimation);
        mIvRecordVideoReverseCamera.setVisibility(View.GONE);
    }

    //获取当前时间
    private String getModifyTime() {
        // Second precision: two calls within the same second return the same string.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        long time = System.currentTimeMillis();
        Date d = new Date(time);
        String t_date = format.format(d);
        return t_date;
    }

    //获取文件保存目录
    public static String getSDPath(Context context) {
        // Segments and outputs go to a Video folder inside the application cache directory,
        // created on demand.
        File sdDir = BaseApplication.getBaseApplicationContext().getCacheDir();
        File file = new File(sdDir.getPath(), "Video");
        if (!file.exists()) {//判断文件目录是否存在
            file.mkdirs();
        }
        return file.toString();
    }

    /**
     * Creates a Video folder under external storage when the storage is mounted; the recordings
     * themselves use getSDPath.
     */
    public void makeDirs() {
        File dirs_v = null;
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        dirs_v = new File(sdDir + "/Video");// 视频目录
        if (!dirs_v.exists()) {
            dirs_v.mkdirs();
        }
    }

    /**
     * Writes bmp as JPEG at full quality; returns true unless the file could not be opened, and
     * the stream is flushed and closed whenever it was opened.
     */
    public boolean saveBitmap(Bitmap bmp, String savePicPath) {
        boolean bRet = false;
        File f = new File(savePicPath);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // 压缩成JPEG，100代表最高质量
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            bRet = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fOut != null) {
            try {
                fOut.flush();
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bRet;
    }

    /**
     * Deletes each listed segment file that exists; the list itself is kept.
     */
    private void delectAllVideoPart() {
        for (String filePath : mVideoPathList) {
            File reName = new File(filePath);
            if (reName.exists()) {
                reName.delete();
            }
        }
    }

    //释放摄像头
    private void releaseCamera() {
        // lock returns the camera from MediaRecorder before release, and nulling camera lets
        // surfaceCreated open one again.
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.lock();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tick adds 0.1 s, so 25 ticks show "2.5s"; repeated 0.1 additions are inexact, so the
     * label is rounded HALF_UP to one decimal.
     */
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            time += 0.1;
            DecimalFormat df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.HALF_UP);
            mTvRecordVideoTime.setText(df.format(time) + "s");
            mPvRecordVideo.refresh();
            // Rescheduled before the limit check, so stop's removeCallbacks cancels this
            // just-posted tick.
            handler.postDelayed(timeRun, 100);
            if (time >= MAX_TIME) {
                stop();
            }
        }
    };

    private void setRotationUIListener() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (isRecording) {
                    return;
                }
                // Buckets: 0 to 30 or 330 and up gives flag 0, hint 90; 230 to 310 gives flag 90,
                // hint 0; 31 to 94 gives flag -90, hint 180; other values such as 100, 320 or the
                // unknown value -1 change nothing.
                if ((rotation >= 0 && rotation <= 30) || (rotation >= 330)) {
                    if (rotationFlag != 0) {
                        rotationAnimation(rotationFlag, 0);
                        rotationRecord = 90;
                        rotationFlag = 0;
                    }
                } else if ((rotation >= 230) && (rotation <= 310)) {
                    if (rotationFlag != 90) {
                        rotationAnimation(rotationFlag, 90);
                        rotationRecord = 0;
                        rotationFlag = 90;
                    }
                } else if ((rotation > 30) && (rotation < 95)) {
                    if (rotationFlag != -90) {
                        rotationAnimation(rotationFlag, -90);
                        rotationRecord = 180;
                        rotationFlag = -90;
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    private void rotationAnimation(int from, int to) {
        // Turns all controls and the time label from the old angle to the new one over 300 ms.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(from, to);
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(animation -> {
            int currentAngle = (int) animation.getAnimatedValue();
            mIvRecordVideoCancel.setRotation(currentAngle);
            mIvRecordVideoConfirm.setRotation(currentAngle);
            mIvRecordVideoDelete.setRotation(currentAngle);
            mIvRecordVideoStart.setRotation(currentAngle);
            mIvRecordVideoReverseCamera.setRotation(currentAngle);
            mLlRecordVideoTime.setRotation(currentAngle);
        });
        progressAnimator.start();
    }

    private void frontCameraRotate() {
        Camera.CameraInfo info =
                new Camera.CameraInfo();
        Camera.getCameraInfo(1, info);
        int degrees = getDisplayRotation(this);
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front case mirrors the sum: sensor 270 with display 0 gives 270, then (360 - 270) %
            // 360 = 90.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        frontOri = info.orientation;
        frontRotate = result;
    }

    /**
     * Maps the Surface.ROTATION_* constant to degrees, and any other value to 0.
     */
    private int getDisplayRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }
}
