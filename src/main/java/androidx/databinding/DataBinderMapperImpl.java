// The app's data-binding mapper (androidx.databinding.DataBinderMapperImpl), which the data-binding
// compiler would generate; this build runs no annotation processing, so it is written here. It
// knows the one data-binding layout that is inflated through it: item_tutorial → GuideBinding.
package androidx.databinding;

import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import app.binding.GuideBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only item_tutorial is known; any other layout gets null, meaning no binding from this
        // mapper.
        if (layoutId == R.layout.item_tutorial) {
            return new GuideBinding(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No layout is found by tag, so every tag gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
