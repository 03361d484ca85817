package com.yandex.pulse.measurement;

import com.yandex.pulse.utils.RunnableScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a repeating measurement timer. schedule() cancels any pending run, fires after the first
 * delay, and then re-arms itself every interval, giving each registered observer a fresh
 * MeasurementState. flush() cancels a pending run and tells the observers through onCancel.
 */
public class MeasurementScheduler {
  public interface Observer {
    void onMeasure(MeasurementState measurementState);

    void onCancel();
  }

  private final List<Observer> observers = new ArrayList<>();
  private long interval;
  private final RunnableScheduler scheduler = new RunnableScheduler(this::notifyMeasurement);

  public void addObserver(Observer observer) {
    // Duplicate registrations are ignored, so an observer is notified at most once per tick.
    if (observers.contains(observer)) {
      return;
    }
    observers.add(observer);
  }

  public void flush() {
    // Observers hear onCancel only when a run was actually pending.
    if (!scheduler.getScheduled()) {
      return;
    }
    scheduler.cancel();
    for (Observer observer : observers) {
      observer.onCancel();
    }
  }

  public void schedule(long firstDelay, long interval) {
    flush();
    this.interval = interval;
    scheduler.setEnabled(true);
    scheduler.scheduleDelayed(firstDelay);
  }

  void notifyMeasurement() {
    for (Observer observer : observers) {
      observer.onMeasure(
          MeasurementContext.createState());
    }
    scheduler.scheduleDelayed(interval);
  }
}
