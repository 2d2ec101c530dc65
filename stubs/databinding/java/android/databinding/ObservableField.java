/*
 * Stand-in for the data binding runtime's ObservableField, which no registry serves; written for
 * this project with the members that its code calls.
 */
package android.databinding;

/**
 * One observable value: set tells the callbacks when the value changes.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
