// Stand-in for an obfuscated name of androidx.lifecycle.LifecycleOwner: hands on to the real one.
package f.s;

import androidx.lifecycle.LifecycleOwner;

public interface r_2 extends LifecycleOwner {
}
