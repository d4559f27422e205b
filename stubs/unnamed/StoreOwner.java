// Stand-in for lifecycle's ViewModelStoreOwner under another name: whatever holds a ViewModelStore.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public interface StoreOwner extends ViewModelStoreOwner {
}
