/*
 * Trims a recorded video by letting the user pick a start and end point on a range bar while a
 * preview frame follows the moved thumb. initData reads the file's duration and first frame,
 * initView shows that frame and sets the bar's rules, and onRangeChanged turns bar percentages
 * back into millisecond times. LoadingVideo plays from a start time and polls the player to pause
 * it at the end time.
 */
package trade.juniu.goods.view.impl;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import trade.juniu.R;
import trade.juniu.application.utils.VideoUtils;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.RangeSeekBar;

public class CutVideoActivity extends SimpleActivity implements RangeSeekBar.OnRangeChangedListener {

    private MediaMetadataRetriever mRetriever;
    /**
     * The reserve time as a percentage of the video length, used as the bar's minimum gap.
     */
    private float mReservePercent;
    private Bitmap mBitmap;
    private long mVideoDuration;
    @BindView(R.id.vv_cut_video)
    VideoView mVvCutVideo;
    @BindView(R.id.iv_cut_video)
    ImageView mIvCutVideo;

    @BindView(R.id.rsb)
    RangeSeekBar mRsb;
    private Timer mTimer;
    /**
     * Start and end of the selection in milliseconds, updated on every bar change.
     */
    private int mStartTime;
    private int mEndTime;
    private TimerTask mTimerTask;
    private String mVideoPath;

    //设置预留时长
    private final long mReserveTime = 5000;
    //设置最高可选择时长
    private final long mMaxTime = 30000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cut_video);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The video is read from a fixed file name under the path RecordVideoActivity provides.
        mVideoPath = RecordVideoActivity.getSDPath(this) + "123456.mp4";
        mBitmap = VideoUtils.getVideoFrme(this, 0, mVideoPath);
        mRetriever = new MediaMetadataRetriever();
        mRetriever.setDataSource(mVideoPath);
        // parseLong throws NumberFormatException if the duration metadata is missing.
        mVideoDuration = Long.parseLong(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // For a 20000 ms video, 5000 / 20000 × 100 gives a 25 percent reserve.
        mReservePercent = ((float) mReserveTime / mVideoDuration) * 100;
    }

    @Override
    protected void initView() {
        mIvCutVideo.setImageBitmap(mBitmap);
        // The bar spans 0 to 100 so its values are percentages of the duration; this needs
        // initData to have set mReservePercent first.
        mRsb.setRules(0f, 100f, mReservePercent, mMaxTime, 1);
        mRsb.setOnRangeChangedListener(this);
    }


    /**
     * Times are in milliseconds, as VideoView.seekTo expects.
     */
    public void LoadingVideo(String sourceFile, int startTime, int endTime) {
        mVvCutVideo.setVideoPath(sourceFile);
        mVvCutVideo.seekTo(startTime);
        mVvCutVideo.start();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mVvCutVideo.isPlaying()) {
                    int currentPosition = mVvCutVideo.getCurrentPosition();
                    if (currentPosition == endTime) {
                        mVvCutVideo.pause();
                    }
                }
            }
        };
        // Polls the player every 10 ms from the timer's background thread.
        mTimer.schedule(mTimerTask, 0, 10);
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isLeft) {
        // For a 20000 ms video, a left value of 25 gives round(20000 × 25 / 100) = 5000 ms; the
        // float result rounds to an int.
        mStartTime = Math.round(mVideoDuration * leftValue / 100);
        mEndTime = Math.round(mVideoDuration * rightValue / 100);

        // The preview shows the frame at whichever end of the range was moved.
        if (isLeft) {
            mBitmap = VideoUtils.getVideoFrme(this, mStartTime, mVideoPath);
        } else {
            mBitmap = VideoUtils.getVideoFrme(this, mEndTime, mVideoPath);
        }
        mIvCutVideo.setImageBitmap(mBitmap);
    }
}
