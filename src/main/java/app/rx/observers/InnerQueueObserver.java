/*
 * Inner observer that hands its signals to an InnerQueueObserverParent and offers its queue and
 * done flag for the parent's drain loop. onSubscribe tries queue fusion first. In sync mode the
 * upstream is already a complete queue, so the observer is done at once. In async mode the
 * upstream is the queue, and each onNext only asks the parent to drain. Without fusion it creates
 * its own queue, and each value goes to parent.innerValue.
 */
package app.rx.observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.Observer;
import io.reactivex.internal.util.QueueDrainHelper;

public final class InnerQueueObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
   final InnerQueueObserverParent<T> parent;
   final int prefetch;
   SimpleQueue<T> queue;
   /**
    * 0 means no fusion, 1 sync and 2 async, as set in onSubscribe.
    */
   int fusionMode;
   /**
    * Volatile because it is set here or by markDone and read by the parent's drain, which may run
    * on another thread.
    */
   volatile boolean done;

   public InnerQueueObserver(InnerQueueObserverParent<T> parent, int prefetch) {
      this.parent = parent;
      this.prefetch = prefetch;
   }

   public boolean isDone() {
      return done;
   }

   public SimpleQueue<T> getQueue() {
      return queue;
   }

   public void markDone() {
      done = true;
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
   }

   @Override
   public void onComplete() {
      // Completion and error are delegated with this, so the parent knows which inner source
      // finished.
      parent.innerComplete(this);
   }

   @Override
   public void onError(Throwable throwable) {
      parent.innerError(this, throwable);
   }

   @Override
   public void onNext(T value) {
      // In async mode the argument carries no usable value; the parent pulls items from the fused
      // queue during drain.
      if (fusionMode == 0) {
         parent.innerValue(this, value);
      } else {
         parent.drain();
      }
   }

   @Override
   public void onSubscribe(Disposable d) {
      if (DisposableHelper.setOnce(this, d)) {
         if (d instanceof QueueDisposable) {
            final QueueFuseable qd = (QueueDisposable)d;
            // 3 is QueueFuseable.ANY, the union of SYNC (1) and ASYNC (2); the reply says which
            // mode the upstream accepted.
            int m = qd.requestFusion(3);
            if (m == 1) {
               fusionMode = m;
               queue = qd;
               done = true;
               // Sync fusion means every item is already in the queue, so the parent is told about
               // completion before any value is read.
               parent.innerComplete(this);
               return;
            }

            if (m == 2) {
               fusionMode = m;
               queue = qd;
               return;
            }
         }

         // A negative capacity hint makes QueueDrainHelper build an unbounded linked-array queue
         // whose chunks hold prefetch items.
         queue = QueueDrainHelper.createQueue(-prefetch);
      }

   }
}
