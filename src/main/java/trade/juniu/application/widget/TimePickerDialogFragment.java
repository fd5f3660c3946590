/*
 * Hosts a wheel-style TimePickerView from the pickerview library inside a bottom dialog, showing
 * date wheels, time wheels or both. newInstance stores the show type and submit label in the
 * arguments; onCreateView reads them and builds the picker into the fl_time_picker frame. The
 * submit button asks the picker for its current value, which reaches TimeSelectListener, and that
 * converts the Date to a Calendar for the registered OnTimePickerListener. setShowType rebuilds
 * the picker in place, and dismiss also closes it.
 */
package trade.juniu.application.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import trade.juniu.R;

public class TimePickerDialogFragment extends BottomUnmovableDialogFragment {

  /**
   * 1101 shows only year, month and day; 1102 only hour, minute and second; any other non-zero
   * value shows all six wheels.
   */
  public static final int SHOW_TYPE_DATE = 1101;// 日期类型
  public static final int SHOW_TYPE_TIME = 1102;// 时间类型

  private FrameLayout mFlTimePicker;
  private TextView mTvTimePickerSubmit;
  private String mSubmitText;
  private TimePickerView mTimePickerView;
  private OnTimePickerListener onTimePickerListener;
  /**
   * Stays 0 when the argument is missing, and with 0 no picker is built.
   */
  private int mShowType;

  public static TimePickerDialogFragment newInstance(int showType, String submitText) {
    Bundle args = new Bundle();
    args.putInt("showType", showType);
    args.putString("submitText", submitText);
    TimePickerDialogFragment fragment = new TimePickerDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_time_picker, container, false);
    mShowType = getArguments().getInt("showType");
    // Bundle falls back to the ensure string when the key is missing or holds null.
    mSubmitText = getArguments().getString("submitText", getString(R.string.common_ensure));
    initView(view);
    return view;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // The picker is its own view attached to the frame, so it is dismissed alongside the dialog.
    if (mTimePickerView != null && mTimePickerView.isShowing()) {
      mTimePickerView.dismiss();
    }
  }

  private void initView(View view) {
    mFlTimePicker = (FrameLayout) view.findViewById(R.id.fl_time_picker);
    if (mShowType != 0) {
      initTimePicker();
    }
    mTvTimePickerSubmit = (TextView) view.findViewById(R.id.tv_time_picker_submit);
    mTvTimePickerSubmit.setText(mSubmitText);
    // returnData passes the current wheel values to the TimeSelectListener given to the builder.
    mTvTimePickerSubmit.setOnClickListener(v -> mTimePickerView.returnData());
  }

  private void initTimePicker() {
    // setDecorView embeds the picker in the frame; the empty labels drop unit text, a title height
    // of 0 hides the library's own title bar, and outside-touch and back cancelling are turned
    // off.
    mTimePickerView = new TimePickerView.Builder(getActivity(), new TimeSelectListener())
        .setType(getPickerType())
        .setLabel("", "", "", "", "", "")
        .setDividerColor(ContextCompat.getColor(getContext(), R.color.greyLight))
        .setContentSize(24)
        .setDecorView(mFlTimePicker)
        .setBackgroundId(ContextCompat.getColor(getContext(), R.color.white))
        .setOutSideCancelable(false)
        .setTitleHeight(0)
        .build();
    mTimePickerView.setKeyBackCancelable(false);
    mTimePickerView.show(false);
  }

  private boolean[] getPickerType() {
    // The six flags are year, month, day, hour, minute and second, so SHOW_TYPE_DATE turns on only
    // the first three.
    return mShowType == SHOW_TYPE_DATE ? new boolean[]{true, true, true, false, false, false}
        : mShowType == SHOW_TYPE_TIME ? new  boolean[]{false, false, false, true, true, true}
            :new boolean[]{true, true, true, true, true, true};
  }

  public void setOnTimePickerListener(OnTimePickerListener onTimePickerListener) {
    this.onTimePickerListener = onTimePickerListener;
  }

  /**
   * Does nothing before onCreateView; until then the submitText argument decides the label.
   */
  public void setSubmitText(String text) {
    if (mTvTimePickerSubmit != null) {
      mTvTimePickerSubmit.setText(text);
    }
  }

  /**
   * Needs the view to exist because it clears the frame before building the new picker.
   */
  public void setShowType(int showType) {
    mShowType = showType;
    mFlTimePicker.removeAllViews();
    initTimePicker();
  }

  public interface OnTimePickerListener {
    void onSelect(Calendar date);
  }

  class TimeSelectListener implements TimePickerView.OnTimeSelectListener {

    @Override
    public void onTimeSelect(Date date, View v) {
      // Uses the default time zone; with no listener set, the selection is dropped.
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      if (null != onTimePickerListener) {
        onTimePickerListener.onSelect(calendar);
      }
    }
  }
}
