/*
 * Contract that turns four kinds of customer source, namely timelines, single visitors, followers
 * and blacklists, into CustomerEntity lists. It also gives title and new-entry counts for the
 * first three.
 */
package trade.juniu.store.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.BlackList;
import trade.juniu.model.FollowerUser;
import trade.juniu.model.TimeLine;
import trade.juniu.model.Visitor;
import trade.juniu.store.entity.CustomerEntity;

public interface CustomerInteractor extends BaseInteractor {

    /**
     * Overloads are chosen by the static type of the argument, so each source type maps to its own
     * list-building method.
     */
    List<CustomerEntity> getCustomerList(TimeLine dividerConsumptionVisits);

    List<CustomerEntity> getCustomerList(Visitor dividerOneVisit);

    List<CustomerEntity> getCustomerList(FollowerUser dividerFollower);

    List<CustomerEntity> getCustomerList(BlackList dividerBlack);


    /**
     * There is no BlackList overload for getTitleCount or getNewCount, so counts exist only for
     * TimeLine, Visitor and FollowerUser.
     */
    int getTitleCount(TimeLine dividerConsumptionVisits);

    int getTitleCount(Visitor dividerOneVisit);

    int getTitleCount(FollowerUser dividerFollower);


    int getNewCount(TimeLine dividerConsumptionVisits);

    int getNewCount(Visitor dividerOneVisit);

    int getNewCount(FollowerUser dividerFollower);

}
