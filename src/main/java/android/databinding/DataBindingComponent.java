package android.databinding;

/**
 * 数据绑定组件：本应用只用静态的 @BindingAdapter，所以没有成员
 */
public interface DataBindingComponent {
}
