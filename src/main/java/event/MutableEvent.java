/*
 * LiveData subclass that adds post as a public name for postValue.
 */
package event;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData for events: post(value) delivers the value to the observers on the main thread.
 */
public class MutableEvent<T> extends MutableLiveData<T> {

    /**
     * Callable from any thread; several posts before the main thread runs deliver only the last
     * value.
     */
    public void post(T value) {
        postValue(value);
    }
}
