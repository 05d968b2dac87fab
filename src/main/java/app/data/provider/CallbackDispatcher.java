/*
 * Adapts one wrapped object to many callback interfaces at once. Each method casts target to the
 * single type it needs (SQLiteStatement, a LinkedHashSet of routes, Handler, EventListener,
 * RtspHandler, SelFormatPopup or ValueProducer), so the constructor argument decides which methods
 * can be called, and a mismatched call throws ClassCastException. The download callbacks either
 * post a runnable to the Handler target when the task wants UI-thread callbacks, or call
 * task.listener directly on the calling thread. The OkHttp callbacks save a response body to a
 * file and report every outcome on the UI thread.
 */
package app.data.provider;

import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import breakpoint.BreakpointData;
import breakpoint.BreakpointStore;

import callback.ConnectEndRunnable;

import cause.EndReason;
import cause.ResumeReason;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import database.StatementBinder;

import dispatch.DownloadEventRunnable;

import download.DownloadCallback;
import download.DownloadCore;
import download.DownloadJob;

import errors.Failures;

import events.ConnectEventRunnable;
import events.FetchEventRunnable;

import fetch.FetchSession;
import fetch.FetchState;

import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.AudioFormatSeekListener;
import flc.ast.adapter.SelFormatAdapter;
import flc.ast.databinding.ActivityAudioFormatBinding;
import flc.ast.popup.SelFormatPopup;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.Response;
import okhttp3.Route;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import listener.SeekListener;

import notice.ResultNotice;

import notify.CallbackNotice;

import produce.ValueProducer;

import rtsp.CallbackAdapter;
import rtsp.RtspHandler;

import runner.TaggedRunnable;

import tasks.TaggedCall;

public class CallbackDispatcher
  implements Callback, EventListener.Factory, FlowableOnSubscribe, DownloadCallback, OnItemClickListener, StatementBinder
{
  /**
   * Set once, and its runtime type must match whichever interface method a caller uses.
   */
  public final Object target;
  
  public CallbackDispatcher(Object target)
  {
    this.target = target;
  }
  
  // kind picks the object this instance wraps
  public CallbackDispatcher(int kind)
  {
    // Example: kind 3 gives an empty LinkedHashSet for connected, kind 9 a new FetchState, and any
    // other value, such as 0, a new ConnectionPool.
    switch (kind)
    {
      case 3:
        this.target = new LinkedHashSet<>();
        return;
      case 9:
        this.target = new FetchState();
        return;
      default:
        Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        this.target = new ConnectionPool();
        return;
    }
  }
  
  public void bindLong(int index, long value)
  {
    ((SQLiteStatement)this.target).bindLong(index, value);
  }
  
  public void bindString(int index, String value)
  {
    ((SQLiteStatement)this.target).bindString(index, value);
  }
  
  public synchronized void connected(Route route)
  {
    // Synchronized on this instance so concurrent calls don't change the shared LinkedHashSet at
    // the same time; removing a route that is absent does nothing.
    Intrinsics.checkNotNullParameter(route, "route");
    ((LinkedHashSet)this.target).remove(route);
  }
  
  @Override
  public void connectEnd(DownloadJob task, int blockIndex, int responseCode, Map headers)
  {
    int i = task.id;
    Objects.toString(headers);
    // When callbackOnUiThread is set, the runnable carries every argument so the listener receives
    // the same call later on the Handler's thread, and this method returns without waiting for it.
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new ConnectEndRunnable(task, blockIndex, responseCode, headers));
      return;
    }
    task.listener.connectEnd(task, blockIndex, responseCode, headers);
  }
  
  @Override
  public void connectStart(DownloadJob task, int blockIndex, Map headers)
  {
    int i = task.id;
    Objects.toString(headers);
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new ConnectEventRunnable(task, blockIndex, 1, headers));
      return;
    }
    task.listener.connectStart(task, blockIndex, headers);
  }
  
  @Override
  public void connectTrialEnd(DownloadJob task, int responseCode, Map headers)
  {
    int i = task.id;
    Objects.toString(headers);
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new ConnectEventRunnable(task, responseCode, 0, headers));
      return;
    }
    task.listener.connectTrialEnd(task, responseCode, headers);
  }
  
  @Override
  public void connectTrialStart(DownloadJob task, Map headers)
  {
    int i = task.id;
    Objects.toString(headers);
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new TaggedCall(task, headers, 9, false));
      return;
    }
    task.listener.connectTrialStart(task, headers);
  }
  
  @Override
  public EventListener create(Call call)
  {
    // Every call gets the same wrapped EventListener instance, so all calls share it.
    return (EventListener)target;
  }
  
  public FetchSession newFetchTask(DownloadJob task, BreakpointData info, BreakpointStore store)
  {
    return new FetchSession(task, info, store);
  }
  
  @Override
  public void downloadFromBeginning(DownloadJob task, BreakpointData info, ResumeReason cause)
  {
    int i = task.id;
    DownloadCore.instance().getClass();
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new DownloadEventRunnable(task, info, cause, 2));
      return;
    }
    task.listener.downloadFromBeginning(task, info, cause);
  }
  
  @Override
  public void downloadFromBreakpoint(DownloadJob task, BreakpointData info)
  {
    int i = task.id;
    DownloadCore.instance().getClass();
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new TaggedCall(task, info, 10, false));
      return;
    }
    task.listener.downloadFromBreakpoint(task, info);
  }
  
  @Override
  public void fetchEnd(DownloadJob task, int blockIndex, long contentLength)
  {
    int i = task.id;
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new FetchEventRunnable(task, blockIndex, contentLength, 0));
      return;
    }
    task.listener.fetchEnd(task, blockIndex, contentLength);
  }
  
  @Override
  public void fetchProgress(DownloadJob task, int blockIndex, long increaseBytes)
  {
    // When a minimum progress interval is set, the current uptime is stored as the last progress
    // time before dispatching; an interval of zero or less skips the timestamp.
    if (task.minProgressInterval > 0)
    {
      long uptimeMillis = SystemClock.uptimeMillis();
      task.lastProgressTime.set(uptimeMillis);
    }
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new FetchEventRunnable(task, blockIndex, increaseBytes, 2));
      return;
    }
    task.listener.fetchProgress(task, blockIndex, increaseBytes);
  }
  
  @Override
  public void fetchStart(DownloadJob task, int blockIndex, long contentLength)
  {
    int i = task.id;
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new FetchEventRunnable(task, blockIndex, contentLength, 1));
      return;
    }
    task.listener.fetchStart(task, blockIndex, contentLength);
  }
  
  @Override
  public void onFailure(Call call, IOException e)
  {
    // RtspHandler.value holds the CallbackAdapter, which onResponse reads too; a failed call is
    // reported as notice 17 carrying the IOException.
    CallbackAdapter callback = (CallbackAdapter)((RtspHandler)this.target).value;
    ThreadUtils.runOnUiThread(new ResultNotice(17, callback, e));
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    // Marks the clicked row as selected, redraws the list and dismisses the popup before the
    // listener is told.
    SelFormatPopup popup = (SelFormatPopup)this.target;
    SelFormatAdapter formatAdapter = popup.adapter;
    formatAdapter.selectedPosition = position;
    formatAdapter.notifyDataSetChanged();
    popup.dismiss();
    SeekListener listener = popup.listener;
    if (listener != null) {
      String item = popup.adapter.getItem(position);
      // The listener is cast to AudioFormatSeekListener, whose activity receives the index and
      // suffix. Example: position 1 in the mp3, wav, aac, flac list gives item "wav", index 1 and
      // suffix ".wav", and the label shows the string resource text followed by wav.
      AudioFormatActivity activity = ((AudioFormatSeekListener)listener).activity;
      AudioFormatActivity.setSelFormatIndex(activity, position);
      AudioFormatActivity.setSuffixName(activity, "." + item);
      ((ActivityAudioFormatBinding)activity.mDataBinding).tvSelFormat.setText(activity.getString(2131886331) + item);
    }
  }
  
  @Override
  public void onResponse(Call call, Response response)
  {
    RtspHandler handler = (RtspHandler)this.target;
    int code = response.code();
    CallbackAdapter callback = (CallbackAdapter)handler.value;
    // Only status 200 is written to disk; any other code, such as 404, goes to the callback as
    // notice 15 carrying the Response itself.
    if (code == 200)
    {
      InputStream stream = response.body().byteStream();
      String path = (String)handler.holder;
      if (!FileIOUtils.writeFileFromIS(path, stream))
      {
        // When writeFileFromIS returns false, the file at path is deleted before notice 20 is sent.
        FileUtils.delete(path);
        ThreadUtils.runOnUiThread(new CallbackNotice(callback, 20));
        return;
      }
      // Notice 16 carries the saved file path once the whole body has been written.
      ThreadUtils.runOnUiThread(new ResultNotice(16, callback, path));
      return;
    }
    ThreadUtils.runOnUiThread(new ResultNotice(15, callback, response));
  }
  
  @Override
  public void subscribe(FlowableEmitter emitter)
  {
    ValueProducer producer = (ValueProducer)target;
    try
    {
      // lets the catch below name the checked exception
      if (false) {
        throw (InvocationTargetException) null;
      }
      // Emits exactly one produced value and then completes, so subscribers see a single-item
      // Flowable.
      emitter.onNext(ValueProducer.produce(producer));
      emitter.onComplete();
      return;
    }
    catch (InvocationTargetException e)
    {
      String message = "Producer " + producer + " threw an exception.";
      producer.getClass();
      // An InvocationTargetException from produce is handed to Failures.rethrow with a message
      // naming the producer.
      Failures.rethrow(message, e);
      throw null;
    }
  }
  
  @Override
  public void taskEnd(DownloadJob task, EndReason reason, Exception realCause)
  {
    if (reason == EndReason.ERROR)
    {
      int i = task.id;
      Objects.toString(reason);
      Objects.toString(realCause);
    }
    DownloadCore.instance().getClass();
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new DownloadEventRunnable(task, reason, (IOException)realCause, 1));
      return;
    }
    task.listener.taskEnd(task, reason, realCause);
  }
  
  @Override
  public void taskStart(DownloadJob task)
  {
    int i = task.id;
    DownloadCore.instance().getClass();
    if (task.callbackOnUiThread)
    {
      ((Handler)this.target).post(new TaggedRunnable(task, 16));
      return;
    }
    task.listener.taskStart(task);
  }
}
