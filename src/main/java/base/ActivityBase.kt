package base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens that build their binding in createBinding and fill it in initData.
 */
abstract class ActivityBase<VB : ViewBinding> : ui.ActivityBase<VB>() {

    abstract fun createBinding(inflater: LayoutInflater): VB

    open fun initData() {}

    /**
     * Routes the base class's inflation to createBinding, so subclasses implement only that.
     */
    override fun inflateBinding(layoutinflater: LayoutInflater): VB = createBinding(layoutinflater)

    /**
     * Views are set up through initData, which does nothing unless overridden.
     */
    override fun setupViews() = initData()
}
