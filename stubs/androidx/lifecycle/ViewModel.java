// Stand-in for androidx.lifecycle.ViewModel (the served one can't take app.viewmodel's extras).
package androidx.lifecycle;

public abstract class ViewModel {
}
