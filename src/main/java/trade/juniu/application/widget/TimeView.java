/*
 * Shows a clock time as five separate text views: two hour digits, a separator and two minute
 * digits. The constructors inflate view_time into this layout, and setTime spreads the first five
 * characters of a string across those views.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import trade.juniu.R;

public class TimeView extends LinearLayout {

  TextView tvTimeHourLeft;
  TextView tvTimeHourRight;
  TextView tvTimeColon;
  TextView tvTimeMinuteLeft;
  TextView tvTimeMinuteRight;

  private Context mContext;

  /**
   * Every constructor chains to the three-argument one, so each path inflates the layout.
   */
  public TimeView(Context context) {
    this(context, null);
  }

  public TimeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView();
  }

  private void initView() {
    // With this as the root, the layout's children are attached directly to this LinearLayout.
    LayoutInflater.from(mContext).inflate(R.layout.view_time, this);
    tvTimeHourLeft = (TextView) findViewById(R.id.tv_time_hour_left);
    tvTimeHourRight = (TextView) findViewById(R.id.tv_time_hour_right);
    tvTimeColon = (TextView) findViewById(R.id.tv_time_colon);
    tvTimeMinuteLeft = (TextView) findViewById(R.id.tv_time_minute_left);
    tvTimeMinuteRight = (TextView) findViewById(R.id.tv_time_minute_right);
  }

  // expects a time of the form "HH:mm"
  public void setTime(String time) {
    // Shorter strings are ignored and the old text stays; longer ones use only the first five
    // chars, so "09:30:15" shows 0, 9, :, 3, 0.
    if (time.length() >= 5) {
      char[] times = time.toCharArray();
      tvTimeHourLeft.setText(times[0] + "");
      tvTimeHourRight.setText(times[1] + "");
      tvTimeColon.setText(times[2] + "");
      tvTimeMinuteLeft.setText(times[3] + "");
      tvTimeMinuteRight.setText(times[4] + "");
    }
  }

}
