package unnamed;

/**
 * Listener a timer notifies on start, each step, pause, resume, delay and cancel.
 */
public interface TimerCallback {
    void onStart();

    void onStep(long time, TimerTick tick);

    void onPause();

    void onResume();

    void onDelay(long time);

    void onCancel();
}
