/*
 * Prefetches RecyclerView items between frames. `addPrefetchRequest` stores a view's latest scroll
 * delta and posts this runnable unless a post is already pending. `run` takes the latest drawing
 * time of the visible registered views as the deadline and calls `flushPrefetchTasks`. That method
 * turns each visible view's prefetch positions into tasks, sorts them, and fetches view holders,
 * going into nested RecyclerViews. `postTime` is zero when nothing is posted and is reset in
 * `run`'s finally block.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.os.Trace;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class RecyclerPrefetcher implements Runnable {
   /**
    * Zero means no run is pending; `addPrefetchRequest` posts only while it is zero.
    */
   public long postTime;
   public ArrayList views;
   /**
    * Reused across flushes and grown only when needed; the scan in `flushPrefetchTasks` stops at
    * the first task whose view is null.
    */
   public ArrayList prefetchTasks;
   /**
    * Added to the frame drawing time, converted to nanoseconds, to form the prefetch deadline.
    */
   public long timeOffset;
   public static final ThreadLocal threadLocalPool;
   public static final Comparator2 taskComparator;

   /**
    * Returns null without work if the position is already attached with a valid holder. Otherwise
    * it fetches a holder under `rv.L0()`/`rv.M0(false)`, with M0 in a finally block so it runs
    * even if fetching throws.
    */
   static ViewHolder prefetchPositionWithDeadline(RecyclerView rv, int position, long deadlineNs) {
      int childCount = rv.f.childCount();
      for(int i = 0; i < childCount; ++i) {
         ViewHolder attached = RecyclerView.D0(rv.f.childAt(i));
         // already attached and valid, nothing to prefetch
         if (attached.position == position && !attached.isInvalid()) {
            return null;
         }
      }

      RecyclerPool recycler = rv.c;

      ViewHolder holder;
      try {
         rv.L0();
         holder = recycler.tryGetViewHolder(position, deadlineNs);
         if (holder != null) {
            // A bound, valid holder goes back through `recycleView` so it can be reused without
            // rebinding; any other holder is only added to the pool.
            if (holder.isBound() && !holder.isInvalid()) {
               recycler.recycleView(holder.itemView);
            } else {
               recycler.addToPool(holder, false);
            }
         }
      } finally {
         rv.M0(false);
      }

      return holder;
   }

   public final void addPrefetchRequest(RecyclerView rv, int dx, int dy) {
      // Posts only when `rv.s` is set, but the scroll delta below is recorded in every case.
      if (rv.s) {
         if (RecyclerView.h1 && !this.views.contains(rv)) {
            ErrorReporter.report("attempting to post unregistered view!");
            return;
         }

         // A run that is already pending covers this request, so the view is posted at most once
         // per run.
         if (this.postTime == 0L) {
            this.postTime = rv.getNanoTime();
            rv.post(this);
         }
      }

      PrefetchRecord pr = rv.N0;
      pr.dx = dx;
      pr.dy = dy;
   }

   public final void flushPrefetchTasks(long deadlineNs) {
      ArrayList tasks = this.prefetchTasks;
      ArrayList rvs = this.views;
      // First pass: each visible view (visibility 0) refreshes its prefetch positions and adds
      // their count, so the task list can be sized once.
      int size = rvs.size();
      int totalTaskCount = 0;

      for(int i = 0; i < size; ++i) {
         RecyclerView rv = (RecyclerView)rvs.get(i);
         if (rv.getWindowVisibility() == 0) {
            rv.N0.collectPrefetchPositions(rv, false);
            totalTaskCount += rv.N0.count;
         }
      }

      tasks.ensureCapacity(totalTaskCount);
      int totalTaskIndex = 0;

      for(int i = 0; i < size; ++i) {
         RecyclerView prefetchRv = (RecyclerView)rvs.get(i);
         if (prefetchRv.getWindowVisibility() == 0) {
            PrefetchRecord pr = prefetchRv.N0;
            // The velocity is |dx| + |dy|. Example: dx = -30 and dy = 10 give 40, so an item 25 px
            // away is immediate and one 60 px away is not.
            int viewVelocity = Math.abs(pr.dx);
            viewVelocity = Math.abs(pr.dy) + viewVelocity;

            // Positions are stored as pairs [position, distance], which is why the index advances
            // by 2 up to count*2.
            for(int j = 0; j < pr.count * 2; j += 2) {
               PrefetchTask task;
               if (totalTaskIndex >= tasks.size()) {
                  task = new PrefetchTask();
                  tasks.add(task);
               } else {
                  task = (PrefetchTask)tasks.get(totalTaskIndex);
               }

               int[] positions = (int[])pr.positions;
               int distanceToItem = positions[j + 1];
               task.immediate = distanceToItem <= viewVelocity;
               task.viewVelocity = viewVelocity;
               task.distanceToItem = distanceToItem;
               task.view = prefetchRv;
               task.position = positions[j];
               ++totalTaskIndex;
            }
         }
      }

      // `taskComparator` decides which tasks are prefetched first.
      Collections.sort(tasks, taskComparator);

      // tasks without a view mark the end of the used part of the list
      for(int i = 0; i < tasks.size() && ((PrefetchTask)tasks.get(i)).view != null; ++i) {
         PrefetchTask task = (PrefetchTask)tasks.get(i);
         long taskDeadlineNs;
         if (task.immediate) {
            // Immediate tasks get Long.MAX_VALUE, so the frame deadline does not limit them.
            taskDeadlineNs = Long.MAX_VALUE;
         } else {
            taskDeadlineNs = deadlineNs;
         }

         ViewHolder holder = prefetchPositionWithDeadline(task.view, task.position, taskDeadlineNs);
         if (holder != null && holder.nestedRecyclerView != null && holder.isBound() && !holder.isInvalid()) {
            RecyclerView innerView = (RecyclerView)holder.nestedRecyclerView.get();
            if (innerView != null) {
               // An inner view that already has laid-out children first ends its animations and
               // recycles all views and scrap. This frees holders for the nested prefetch.
               if (innerView.D && innerView.f.childCount() != 0) {
                  RecyclerPool pool = innerView.c;
                  AnimationInfo itemAnimator = innerView.w0;
                  if (itemAnimator != null) {
                     itemAnimator.endAnimations();
                  }

                  LayoutManager layout = innerView.n;
                  if (layout != null) {
                     layout.removeAndRecycleAllViews(pool);
                     innerView.n.removeAndRecycleScrap(pool);
                  }

                  pool.attachedScrap.clear();
                  pool.recycleAllCached();
               }

               PrefetchRecord innerPrefetchRecord = innerView.N0;
               innerPrefetchRecord.collectPrefetchPositions(innerView, true);
               if (innerPrefetchRecord.count != 0) {
                  try {
                     int traceLevel = TraceConfig.level;
                     Trace.beginSection("RV Nested Prefetch");
                     RecyclerView.State layoutState = innerView.O0;
                     Adapter adapter = innerView.m;
                     // The inner view's layout state is set to step 1 with fresh item count and
                     // pre-layout, change tracking and animations off before its positions are
                     // prefetched.
                     layoutState.layoutStep = 1;
                     layoutState.itemCount = adapter.getItemCount();
                     layoutState.inPreLayout = false;
                     layoutState.trackOldChanges = false;
                     layoutState.runAnimations = false;

                     for(int j = 0; j < innerPrefetchRecord.count * 2; j += 2) {
                        prefetchPositionWithDeadline(innerView, ((int[])innerPrefetchRecord.positions)[j], deadlineNs);
                     }
                  } finally {
                     Trace.endSection();
                  }
               }
            }
         }

         // Each processed task is cleared so entries that are not refilled next time stop the
         // scan.
         task.clear();
      }

   }

   @Override
   public final void run() {
      try {
         int traceLevel = TraceConfig.level;
         Trace.beginSection("RV Prefetch");
         ArrayList rvs = this.views;
         long latestTime = 0L;
         if (!rvs.isEmpty()) {
            int size = rvs.size();

            long nextFrameNs;
            // Takes the latest drawing time among visible views; invisible views leave
            // `latestTime` unchanged.
            for(int i = 0; i < size; latestTime = Math.max(nextFrameNs, latestTime)) {
               RecyclerView view = (RecyclerView)rvs.get(i);
               nextFrameNs = latestTime;
               if (view.getWindowVisibility() == 0) {
                  nextFrameNs = Math.max(view.getDrawingTime(), latestTime);
               }

               ++i;
            }

            // Stays zero when no registered view is visible, and then nothing is prefetched.
            if (latestTime != 0L) {
               this.flushPrefetchTasks(TimeUnit.MILLISECONDS.toNanos(latestTime) + this.timeOffset);
            }
         }
      } finally {
         // Reset in finally so the next `addPrefetchRequest` posts again even if prefetching
         // throws.
         this.postTime = 0L;
         Trace.endSection();
      }

   }

   static {
      threadLocalPool = new ThreadLocal<>();
      taskComparator = new Comparator2((byte)4);
   }
}
