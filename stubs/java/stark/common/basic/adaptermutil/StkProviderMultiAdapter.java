// Stand-in for the maker's multi-provider adapter (not served): a BRVAH provider adapter whose
// rows all take the row view type 1 that this app's providers register.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int ROW_TYPE = 1;

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ROW_TYPE;
    }

    public List<T> getValidData() {
        return getData();
    }
}
