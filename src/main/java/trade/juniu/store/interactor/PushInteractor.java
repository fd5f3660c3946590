/*
 * Contract that pulls follower and label lists out of a PushEntity, then narrows a follower list
 * either to chosen label IDs or to frequent visitors.
 */
package trade.juniu.store.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.store.entity.PushEntity;

public interface PushInteractor extends BaseInteractor {
    List<PushEntity.FollowList> getFollowBeanList(PushEntity pushEntity);

    List<PushEntity.LableList> getLabelEntityList(PushEntity pushEntity);

    /**
     * Both filters take the follower list as input, so getFollowBeanList must run first to supply
     * it.
     */
    List<PushEntity.FollowList> getLabelFollowList(List<Integer> selectedLabelIds, List<PushEntity.FollowList> followBeanList);

    List<PushEntity.FollowList> getFrequentVisitorList(List<PushEntity.FollowList> followBeanList);
}
