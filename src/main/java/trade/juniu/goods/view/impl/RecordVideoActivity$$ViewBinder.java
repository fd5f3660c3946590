/*
 * Binds a RecordVideoActivity's layout views into its fields and connects five buttons to its
 * click handlers. bind creates an InnerUnbinder, and its constructor does every lookup through the
 * Finder against the given source; each lookup is required, so a missing id or wrong view class
 * fails right there. The unbinder keeps its own references to the five clickable views, which lets
 * unbind detach their listeners after it has nulled the activity fields. unbind can succeed once
 * per binding.
 */
package trade.juniu.goods.view.impl;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.RecordVideoProgressView;

public class RecordVideoActivity$$ViewBinder<T extends RecordVideoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Each call makes a new unbinder, so all lookups and listener registration happen at bind
        // time.
        return new InnerUnbinder<>(target, finder, source);
    }


    /**
     * Holds the bound activity and the views that carry listeners; target also acts as the "still
     * bound" flag and is null once unbind has run.
     */
    protected static class InnerUnbinder<T extends RecordVideoActivity> implements Unbinder {
        protected T target;

        /**
         * Stored apart from the activity fields because unbind nulls those fields before it
         * removes the listeners from these views.
         */
        private View viewCancel;
        private View viewReverseCamera;
        private View viewDelete;
        private View viewStart;
        private View viewConfirm;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mSvRecordVideo = finder.findRequiredViewAsType(source, R.id.sv_record_video, "field 'mSvRecordVideo'", SurfaceView.class);
            View view;
            // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
            // plain View at hand for setOnClickListener and for viewCancel; the description string
            // names both the field and the handler for the error message.
            view = finder.findRequiredView(source, R.id.iv_record_video_cancel, "field 'mIvRecordVideoCancel' and method 'onMIvRecordVideoCancelClicked'");
            target.mIvRecordVideoCancel = finder.castView(view, R.id.iv_record_video_cancel, "field 'mIvRecordVideoCancel'");
            viewCancel = view;
            // ButterKnife's debouncing listener filters out a click that follows another in quick
            // succession, so a fast double tap does not run the handler twice; the same pattern
            // repeats for the four buttons below.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMIvRecordVideoCancelClicked();
                }
            });

            target.mIvRecordVideoDot = finder.findRequiredViewAsType(source, R.id.iv_record_video_dot, "field 'mIvRecordVideoDot'", ImageView.class);

            view = finder.findRequiredView(source, R.id.iv_record_video_reverse_camera, "field 'mIvRecordVideoReverseCamera' and method 'onMIvRecordVideoReverseCameraClicked'");
            target.mIvRecordVideoReverseCamera = finder.castView(view, R.id.iv_record_video_reverse_camera, "field 'mIvRecordVideoReverseCamera'");
            viewReverseCamera = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMIvRecordVideoReverseCameraClicked();
                }
            });


            view = finder.findRequiredView(source, R.id.iv_record_video_delete, "field 'mIvRecordVideoDelete' and method 'onMIvRecordVideoDeleteClicked'");
            target.mIvRecordVideoDelete = finder.castView(view, R.id.iv_record_video_delete, "field 'mIvRecordVideoDelete'");
            viewDelete = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onMIvRecordVideoDeleteClicked();
                }
            });


            view = finder.findRequiredView(source, R.id.iv_record_video_start, "field 'mIvRecordVideoStart' and method 'onStartClicked'");
            target.mIvRecordVideoStart = finder.castView(view, R.id.iv_record_video_start, "field 'mIvRecordVideoStart'");
            viewStart = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onStartClicked();
                }
            });


            view = finder.findRequiredView(source, R.id.iv_record_video_confirm, "field 'mIvRecordVideoConfirm' and method 'onConfirmClicked'");
            target.mIvRecordVideoConfirm = finder.castView(view, R.id.iv_record_video_confirm, "field 'mIvRecordVideoConfirm'");
            viewConfirm = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onConfirmClicked();
                }
            });


            target.mTvRecordVideoTime = finder.findRequiredViewAsType(source, R.id.tv_record_video_time, "field 'mTvRecordVideoTime'", TextView.class);
            // The layout must put this custom progress view at pv_record_video, or the typed
            // lookup fails.
            target.mPvRecordVideo = finder.findRequiredViewAsType(source, R.id.pv_record_video, "field 'mPvRecordVideo'", RecordVideoProgressView.class);
            target.mLlRecordVideoTime = finder.findRequiredViewAsType(source, R.id.ll_record_video_time, "field 'mLlRecordVideoTime'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call throws instead of doing nothing, because the first call sets target to
            // null at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mSvRecordVideo = null;
            target.mIvRecordVideoCancel = null;
            target.mIvRecordVideoDot = null;
            target.mIvRecordVideoReverseCamera = null;
            target.mIvRecordVideoDelete = null;
            target.mIvRecordVideoStart = null;
            target.mIvRecordVideoConfirm = null;
            target.mTvRecordVideoTime = null;
            target.mPvRecordVideo = null;
            target.mLlRecordVideoTime = null;

            // The anonymous listeners capture target, so each clickable view's listener is cleared
            // along with this unbinder's reference to that view.
            viewCancel.setOnClickListener(null);
            viewCancel = null;
            viewReverseCamera.setOnClickListener(null);
            viewReverseCamera = null;
            viewDelete.setOnClickListener(null);
            viewDelete = null;
            viewStart.setOnClickListener(null);
            viewStart = null;
            viewConfirm.setOnClickListener(null);
            viewConfirm = null;

            this.target = null;
        }
    }
}
