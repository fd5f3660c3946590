package trade.juniu.application.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 能见度
 */

@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {
}
