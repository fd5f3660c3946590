/*
 * Shows a full-screen video from a local path or a URL passed in the launching Intent, with a
 * media controller whose SeekBar is restyled once the video is prepared. onCreate binds the views,
 * sets the fullscreen flag and starts or resumes playback. initData sets the source and listeners.
 * A progress dialog follows buffering events, and the playback position and playing flag are saved
 * across recreation. The cancel icon closes the screen.
 */
package trade.juniu.goods.view.impl;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 播放视频
 */
public class PlayVideoActivity extends SimpleActivity {
    @BindView(R.id.vv_play_video)
    VideoView mVvPlayVideo;
    @BindView(R.id.iv_play_video_cancel)
    ImageView mIvPlayVideoCancel;
    @BindView(R.id.ll_play_video_title)
    LinearLayout mLlPlayVideoTitle;
    private MediaController mController;
    private String videoPath = null;
    private String videoUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so the view fields are already set for anything
        // the superclass runs.
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // On recreation the saved position and playing flag are restored. For example, a video
        // paused at 42000 ms seeks to 42000 and stays paused, while missing keys give position 0
        // and playing.
        if (savedInstanceState != null) {
            int time = savedInstanceState.getInt("time", 0);
            boolean isPlaying = savedInstanceState.getBoolean("isPlaying", true);
            mVvPlayVideo.seekTo(time);
            if( isPlaying){
                mVvPlayVideo.start();
            }
        }else {
            mVvPlayVideo.start();
        }
    }

    @Override
    protected void initData() {
        videoPath = getIntent().getStringExtra("videoPath");
        videoUrl = getIntent().getStringExtra("videoUrl");
        mController = new MediaController(this);
        mVvPlayVideo.setMediaController(mController);
        // A local path wins over a URL, and if neither extra is present no source is set.
        if(videoPath != null) {
            mVvPlayVideo.setVideoPath(videoPath);
        }else if(videoUrl != null){
            mVvPlayVideo.setVideoURI(Uri.parse(videoUrl));
        }
        mVvPlayVideo.setOnPreparedListener(mp -> {
            mp.setOnInfoListener((mediaPlayer, what, extra) -> {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START: //视频卡顿开始
                        mProgressDialog.show();
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END: // 视频卡顿结束
                        if(mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        break;
                }
                // Returning false reports the info event as not handled.
                return false;
            });
            // Restyling runs each time the video is prepared, after the controller was attached
            // earlier in this method.
            changeMediaControllerSeekBar(mController);//改变控制栏上SeekBar的样式
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("time", mVvPlayVideo.getCurrentPosition());
        outState.putBoolean("isPlaying", mVvPlayVideo.isPlaying());
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.iv_play_video_cancel)
    public void onMIvPlayVideoCancelClicked() {
        finish();
    }

    /**
     * 改变控制栏上SeekBar的样式
     */
    private void changeMediaControllerSeekBar(View view) {

        // The search descends only through MediaController and LinearLayout children, so a SeekBar
        // inside any other container type is not reached.
        if (view instanceof MediaController) {
            MediaController v = (MediaController) view;
            for (int i = 0; i < v.getChildCount(); i++) {
                changeMediaControllerSeekBar(v.getChildAt(i));
            }
        } else if (view instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) view;
            for (int i = 0; i < ll.getChildCount(); i++) {
                changeMediaControllerSeekBar(ll.getChildAt(i));
            }
        }else if(view instanceof SeekBar){
            // Each SeekBar found gets a fresh progress drawable and thumb loaded from resources.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.progress_play_video);
            ((SeekBar) view).setProgressDrawable(drawable);

            Drawable thumb = ContextCompat.getDrawable(this, R.drawable.seekbar_play_visseo_thumb_selector);
            ((SeekBar) view).setThumb(thumb);
        }
    }
}
