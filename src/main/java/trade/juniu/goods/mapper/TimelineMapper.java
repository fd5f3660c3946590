/*
 * Converts a TimelineModel into TimelineEntity rows for a visitor timeline, each with avatar,
 * nickname, visit time, operation text and VIP icon resource. The public transform iterates the
 * list, treating a null list as empty, and the private transform builds each row. The operation
 * text is loaded from string resources through the application context, so that context must
 * already be available when this runs.
 */
package trade.juniu.goods.mapper;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.goods.entity.TimelineEntity;
import trade.juniu.model.TimelineModel;

public class TimelineMapper {

    @DebugLog
    public static List<TimelineEntity> transform(TimelineModel timelineModel) {
        List<TimelineEntity> timelineEntityList = new ArrayList<>();
        List<TimelineModel.Timeline> timelineList = timelineModel.getTimeLineList();
        if (timelineList == null) timelineList = new ArrayList<>();
        for (TimelineModel.Timeline timeline : timelineList) {
            timelineEntityList.add(transform(timeline));
        }

        return timelineEntityList;
    }

    private static TimelineEntity transform(TimelineModel.Timeline timeline) {
        TimelineEntity timelineEntity = new TimelineEntity();

        String wechatAvatar = timeline.getWechatUserAvatar();
        if (wechatAvatar == null) wechatAvatar = "res://trade.juniu/2130837792";
        timelineEntity.setCustomerAvatar(wechatAvatar);

        timelineEntity.setCustomerName(timeline.getWechatUserNickname());

        String visitTime = JuniuUtil.getTimeFromHourToMinute(timeline.getCreatedAt());
        timelineEntity.setCustomerVisitTime(visitTime);

        String goodsStyle = timeline.getGoodsStyleSerial();
        String visitStore = BaseApplication.getBaseApplicationContext().getString(R.string.tv_shelf_timeline_store);
        // The goods text is a format string that receives the style serial, so its placeholder
        // must accept a String.
        String visitGoods = String.format(BaseApplication.getBaseApplicationContext().getString(R.string.tv_shelf_timeline_goods), goodsStyle);
        // Status "storesvisit" selects the store-visit text, and any other status selects the
        // goods text. getStatus() must not return null here, because equals is called on it.
        String visitOperation = timeline.getStatus().equals("storesvisit") ? visitStore : visitGoods;
        timelineEntity.setCustomerOperation(visitOperation);

        // The VIP level is turned into a drawable resource id by JuniuUtil, and that id is stored
        // rather than the level itself.
        int customerVip = JuniuUtil.getCustomerVipResourceId(timeline.getVip());
        timelineEntity.setCustomerVip(customerVip);

        return timelineEntity;
    }
}
