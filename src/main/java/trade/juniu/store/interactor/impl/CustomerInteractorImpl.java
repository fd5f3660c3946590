/*
 * Turns four kinds of server customer models into one flat list of CustomerEntity rows for
 * display, and reads header counts from them. Each getCustomerList overload builds a new list with
 * one entity per source row, in source order, and copies name, avatar, remark and WeChat id. It
 * formats the creation time through DateUtil using the application context. Raw status codes
 * become booleans, and label rows are copied into new LabelEntity objects. The class keeps no
 * state, so calls can come in any order.
 */
package trade.juniu.store.interactor.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.model.BlackList;
import trade.juniu.model.FollowerUser;
import trade.juniu.model.TimeLine;
import trade.juniu.model.Visitor;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.LabelEntity;
import trade.juniu.store.interactor.CustomerInteractor;

/**
 * Stateless, so a single instance can serve every screen that needs these conversions.
 */
public final class CustomerInteractorImpl implements CustomerInteractor {

    @Inject
    public CustomerInteractorImpl() {
    }

    @Override
    public int getTitleCount(Visitor model) {
        // The total visit count is passed through unchanged for the list title.
        return model.getVisitCount();
    }

    @Override
    public int getNewCount(Visitor model) {
        // Only today's visits are counted here, not the total.
        return model.getTodayVisitCount();
    }

    @Override
    public List<CustomerEntity> getCustomerList(Visitor model) {
        List<CustomerEntity> entityList = new ArrayList<>();
        // The model must carry a non-null follow list; an empty one gives an empty result.
        List<Visitor.FollowList> followList = model.getFollowList();

        for (int i = 0; i < followList.size(); i++) {
            CustomerEntity entity = new CustomerEntity();
            Visitor.FollowList data = followList.get(i);
            entity.setUserName(data.getWechatUserNickname());
            entity.setUserAvatar(data.getWechatUserAvatar());
            // The raw timestamp becomes display text through getSimplifyData, which needs the
            // application context.
            entity.setCreatedAt(DateUtil.getSimplifyData(BaseApplication.getBaseApplicationContext(), data.getCreatedAt()));
            entity.setRemark(data.getRemark());
            entity.setWeChatId(data.getWechatUserId());
            // The WeChat flag comes from the id alone, so an id of 0 or below gives false and 1 or
            // more gives true.
            entity.setWeChat(data.getWechatUserId() > 0);
            // Each of these flags is true only when the raw code is exactly 2; a code of 1, for
            // example, gives false.
            entity.setBlack(data.getIsBlack() == 2);
            entity.setVip(data.getVip());
            entity.setFollower(data.getIsFollower() == 2);
            entity.setFrequentVisitor(data.getIsFrequentVisitor() == 2);
            entity.setPushable(data.getIsPushable() == 2);
            List<LabelEntity> labelList = new ArrayList<>();
            // A null label list is treated as no labels, so the entity always gets a non-null,
            // possibly empty, list.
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

    @Override
    public int getTitleCount(FollowerUser model) {
        return model.getUserfollowcount();
    }

    @Override
    public int getNewCount(FollowerUser model) {
        return model.getTodaycount();
    }

    @Override
    public List<CustomerEntity> getCustomerList(FollowerUser model) {
        List<CustomerEntity> entityList = new ArrayList<>();
        // Rows sit one level deeper here, so both getUserFollowList() and its data list must be
        // non-null.
        List<FollowerUser.UserfollowList.Data> dataList = model.getUserFollowList().getData();

        for (int i = 0; i < dataList.size(); i++) {
            CustomerEntity entity = new CustomerEntity();
            FollowerUser.UserfollowList.Data data = dataList.get(i);
            entity.setUserName(data.getWechatUserNickname());
            entity.setUserAvatar(data.getWechatUserAvatar());
            entity.setCreatedAt(DateUtil.getSimplifyData(BaseApplication.getBaseApplicationContext(), data.getCreatedAt()));
            entity.setWeChatId(data.getWechatUserId());
            entity.setRemark(data.getRemark());
            entity.setWeChat(data.getWechatUserId() > 0);
            entity.setBlack(data.getIsBlack() == 2);
            entity.setVip(data.getVip());
            entity.setFollower(data.getIsFollower() == 2);
            entity.setFrequentVisitor(data.getIsFrequentVisitor() == 2);
            entity.setPushable(data.getIsPushable() == 2);
            List<LabelEntity> labelList = new ArrayList<>();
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

    @Override
    public int getTitleCount(TimeLine model) {
        // A timeline has no count in its model, so this returns 0 whatever is passed.
        return 0;
    }

    @Override
    public int getNewCount(TimeLine model) {
        return 0;
    }

    @Override
    public List<CustomerEntity> getCustomerList(TimeLine model) {
        List<CustomerEntity> entityList = new ArrayList<>();
        // The model must hold a non-null marquee list; its rows carry goods fields that the other
        // models lack.
        List<TimeLine.Marqueelist> marqueelist = model.getMarqueelist();

        for (int i = 0; i < marqueelist.size(); i++) {
            CustomerEntity entity = new CustomerEntity();
            TimeLine.Marqueelist data = marqueelist.get(i);
            entity.setUserName(data.getWechatUserNickname());
            entity.setUserAvatar(data.getWechatUserAvatar());
            // The goods style serial fills both the goods name and, further down, the goods style
            // serial field.
            entity.setGoodsName(data.getGoodsStyleSerial());
            // Timeline rows use getSimplifyData2 rather than getSimplifyData, so their time text
            // can differ from the other lists.
            entity.setCreatedAt(DateUtil.getSimplifyData2(BaseApplication.getBaseApplicationContext(), data.getCreatedAt()));
            entity.setWeChatId(data.getWechatUserId());
            entity.setRemark(data.getRemark());
            entity.setWeChat(data.getWechatUserId() > 0);
            // In this model these codes arrive as strings, and "2".equals(...) turns a null code
            // into false. The pushable code below is still compared as a number.
            entity.setBlack("2".equals(data.getIsBlack()));
            entity.setVip(data.getVip());
            entity.setFrequentVisitor("2".equals(data.getIsFrequentVisitor()));
            entity.setFollower("2".equals(data.getIsFollower()));
            entity.setPushable(data.getIsPushable() == 2);

            entity.setWatchGoods("2".equals(data.getGoodsId()));
            entity.setGoodsStyleSerial(data.getGoodsStyleSerial());
            // Only the first image is used. A null or empty image list leaves the goods avatar
            // unset.
            if (data.getGoodsImageInfo() != null && data.getGoodsImageInfo().size() > 0) {
                entity.setGoodsAvatar(data.getGoodsImageInfo().get(0));
            }
            entityList.add(entity);
        }

        return entityList;
    }

    @Override
    public List<CustomerEntity> getCustomerList(BlackList model) {
        List<CustomerEntity> entityList = new ArrayList<>();
        List<BlackList.Blacklist> dataList = model.getBlacklist();

        for (int i = 0; i < dataList.size(); i++) {
            CustomerEntity entity = new CustomerEntity();
            BlackList.Blacklist data = dataList.get(i);
            entity.setUserName(data.getWechatUserNickname());
            entity.setUserAvatar(data.getWechatUserAvatar());
            entity.setCreatedAt(DateUtil.getSimplifyData(BaseApplication.getBaseApplicationContext(), data.getCreatedAt()));
            entity.setWeChatId(data.getWechatUserId());
            entity.setRemark(data.getRemark());
            entity.setWeChat(data.getWechatUserId() > 0);
            entity.setBlack(data.getIsBlack() == 2);
            entity.setVip(data.getVip());
            entity.setFollower(data.getIsFollower() == 2);
            entity.setFrequentVisitor(data.getIsFrequentVisitor() == 2);

            entityList.add(entity);
        }

        return entityList;
    }
}
