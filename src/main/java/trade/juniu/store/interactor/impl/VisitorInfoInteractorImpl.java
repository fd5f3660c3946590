/*
 * Builds the detail entity for one visitor from the WeChat info in a VisitorInfo model. It copies
 * profile fields and turns status codes into booleans. It fills two label lists: every label, and
 * the labels already chosen.
 */
package trade.juniu.store.interactor.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.model.VisitorInfo;
import trade.juniu.store.entity.LabelEntity;
import trade.juniu.store.entity.VisitorInfoEntity;
import trade.juniu.store.interactor.VisitorInfoInteractor;

public final class VisitorInfoInteractorImpl implements VisitorInfoInteractor {

    @Inject
    public VisitorInfoInteractorImpl() {
    }

    @Override
    public VisitorInfoEntity getVisitorInfo(VisitorInfo model) {
        VisitorInfoEntity entity = new VisitorInfoEntity();
        // The model must carry non-null WeChat info, since every line below reads from it.
        VisitorInfo.WechatInfo data = model.getWechatInfo();

        entity.setAvatar(data.getWechatUserAvatar());
        entity.setName(data.getWechatUserNickname());
        entity.setRemark(data.getRemark());
        // These three codes are compared as text, so null gives false; pushable is compared as a
        // number.
        entity.setFrequentVisitor("2".equals(data.getIsFrequentVisitor()));
        entity.setBlack("2".equals(data.getIsBlack()));
        entity.setFollower("2".equals(data.getIsFollower()));
        entity.setPushable(data.getIsPushable() == 2);
        entity.setVip(data.getVip());

        List<LabelEntity> labelList = new ArrayList<>();
        if (data.getLabelList() != null) {
            for (int i = 0; i < data.getLabelList().size(); i++) {
                LabelEntity label = new LabelEntity();
                // Label ids arrive as strings and are parsed to int, so a non-numeric id throws
                // NumberFormatException.
                label.setLabelId(Integer.parseInt(data.getLabelList().get(i).getLabelId()));
                label.setLabelName(data.getLabelList().get(i).getLabelName());
                labelList.add(label);
            }
        }
        entity.setLabelList(labelList);

        List<LabelEntity> seletorList = new ArrayList<>();
        // The chosen labels go into a separate selector list. A null list gives an empty selector,
        // not a null one.
        if (data.getChooseLabelList() != null) {
            for (int i = 0; i < data.getChooseLabelList().size(); i++) {
                VisitorInfo.WechatInfo.LabelList labelData = data.getChooseLabelList().get(i);
                seletorList.add(new LabelEntity(Integer.parseInt(labelData.getLabelId()), labelData.getLabelName()));
            }
        }
        entity.setLabelSelector(seletorList);

        return entity;
    }
}
