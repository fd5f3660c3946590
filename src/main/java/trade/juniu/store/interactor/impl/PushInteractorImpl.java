/*
 * Picks push targets out of a PushEntity's follower list. Followers are filtered first by their
 * pushable code, then by chosen labels, and by frequent-visitor status. The filtering methods
 * return new lists and leave their inputs unchanged.
 */
package trade.juniu.store.interactor.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import trade.juniu.store.entity.PushEntity;
import trade.juniu.store.interactor.PushInteractor;

public final class PushInteractorImpl implements PushInteractor {

    @Inject
    public PushInteractorImpl() {
    }

    @Override
    public List<PushEntity.LableList> getLabelEntityList(PushEntity pushEntity) {
        // The model's label list is returned as is, with no copy or null check.
        return pushEntity.getLableList();
    }

    @Override
    public List<PushEntity.FollowList> getFollowBeanList(PushEntity pushEntity) {
        List<PushEntity.FollowList> followList = pushEntity.getFollowList();
        List<PushEntity.FollowList> newFollowList = new ArrayList<>();
        // A null follower list gives an empty result, and only rows whose pushable code is exactly
        // 2 are kept.
        if (followList != null) {
            for (PushEntity.FollowList bean : followList) {
                if (bean.getIsPushable() == 2) newFollowList.add(bean);
            }
        }
        return newFollowList;
    }

    @Override
    public List<PushEntity.FollowList> getLabelFollowList(List<Integer> labels, List<PushEntity.FollowList> followList) {
        // The HashSet drops rows that are equal to one another, but the result does not keep the
        // input order.
        Set<PushEntity.FollowList> newFollowList = new HashSet<>();
        for (PushEntity.FollowList bean : followList) {
            List<Integer> list = bean.getLabelIdList();
            if (list != null)
                for (Integer label : list) {
                    if (labels.contains(label)) {
                        newFollowList.add(bean);
                        // One matching label is enough, so the loop stops at the first. A follower
                        // with labels 3 and 7, when labels holds 7, is added once.
                        break;
                    }
                }
        }
        return new ArrayList<>(newFollowList);
    }

    @Override
    public List<PushEntity.FollowList> getFrequentVisitorList(List<PushEntity.FollowList> followList) {
        List<PushEntity.FollowList> newFollowerList = new ArrayList<>();
        for (PushEntity.FollowList bean : followList) {
            // The code is compared as text, so a null code means the follower is not kept.
            if ("2".equals(bean.getIsFrequentVisitor()))
                newFollowerList.add(bean);
        }
        return newFollowerList;
    }
}
