/*
 * Turns a GoodsVisitor response into a visit total and a list of CustomerEntity rows, one per
 * visit. String and int flags are converted to booleans, and each visitor's labels are copied.
 */
package trade.juniu.goods.interactor.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.goods.interactor.GoodsVisitorInteractor;
import trade.juniu.model.GoodsVisitor;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.LabelEntity;

public final class GoodsVisitorInteractorImpl implements GoodsVisitorInteractor{

    @Inject
    public GoodsVisitorInteractorImpl() {}

    @Override
    public int getAllCount(GoodsVisitor model) {
        return model.getGoodsVisitCount();
    }

    @Override
    public List<CustomerEntity> getVisitorList(GoodsVisitor model) {
        List<CustomerEntity> entityList = new ArrayList<>();
        List<GoodsVisitor.GoodsVisitList> visitList = model.getGoodsVisitList();
        // The visit list is read without a null check, so it must be present; an empty one gives
        // an empty result.
        for (int i = 0; i < visitList.size(); i++){
            CustomerEntity entity = new CustomerEntity();
            GoodsVisitor.GoodsVisitList data = visitList.get(i);
            entity.setUserName(data.getWechatUserNickname());
            entity.setUserAvatar(data.getWechatUserAvatar());
            // The creation time is reformatted by DateUtil.getSimplifyData using the application
            // context.
            entity.setCreatedAt(DateUtil.getSimplifyData(BaseApplication.getBaseApplicationContext(), data.getCreatedAt()));
            // A user id of 0 marks a visitor without a WeChat account. The id must be a non-null
            // numeric string, since it is also parsed with Integer.parseInt below, which throws
            // NumberFormatException otherwise.
            entity.setWeChat(!data.getWechatUserId().equals("0"));
            // The string 2 means true for the black, follower and frequent-visitor flags, and the
            // int 2 means true for pushable. Any other value, including a null string, gives
            // false.
            entity.setBlack("2".equals(data.getIsBlack()));
            entity.setFollower("2".equals(data.getIsFollower()));
            entity.setFrequentVisitor("2".equals(data.getIsFrequentVisitor()));
            entity.setPushable(data.getIsPushable() == 2);
            // The VIP value must parse as an int, or parseInt throws.
            entity.setVip(Integer.parseInt(model.getGoodsVisitList().get(i).getVip()));
            entity.setWeChatId(Integer.parseInt(data.getWechatUserId()));
            List<LabelEntity> labelList = new ArrayList<>();
            // Labels are copied into new LabelEntity objects; a null label list leaves an empty
            // list rather than null.
            if (data.getLabelList() != null) {
                for (int j = 0; j < data.getLabelList().size(); j++) {
                    LabelEntity label = new LabelEntity();
                    label.setLabelId(data.getLabelList().get(j).getLabelId());
                    label.setLabelName(data.getLabelList().get(j).getLabelName());
                    labelList.add(label);
                }
            }
            entity.setLabelList(labelList);
            entityList.add(entity);
        }
        return entityList;
    }

}
