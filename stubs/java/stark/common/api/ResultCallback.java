// Stand-in for the maker's resource-server callback (not served): one result of a StkResApi call.
package stark.common.api;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
