// Stand-in for the obfuscated name of androidx.lifecycle.ViewModel (lifecycle-viewmodel):
// d() is its onCleared.
package f.s;

import androidx.lifecycle.ViewModel;

public class m0 extends ViewModel {
    @Override
    protected final void onCleared() {
        d();
    }

    protected void d() {
    }
}
