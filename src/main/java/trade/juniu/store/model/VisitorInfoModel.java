/*
 * Declares an empty class with no fields or methods.
 */
package trade.juniu.store.model;

public class VisitorInfoModel {
}
