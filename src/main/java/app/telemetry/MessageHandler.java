/*
 * Turns upstream callback values into frames sent through the FrameReporter singleton, choosing
 * the conversion by the kind fixed at construction. Kind 0 reports an app state change, kind 1
 * builds an ErrorFrame from an ErrorReport, kind 2 a location snapshot, kind 3 a time event, and
 * any other kind turns a StateUpdate into a map of device parameters covering boot time, disk,
 * carrier, memory and battery. Each value is cast to the type its kind expects, so a value of
 * another type throws ClassCastException.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handler containing different handlers, selected by kind.
 */
public final class MessageHandler implements ValueCallback
{
	/**
	 * Never changes after construction; every value other than 0 to 3 selects the device
	 * parameters branch.
	 */
	public final int kind;

	public MessageHandler(int kind)
	{
		this.kind = kind;
	}

	/**
	 * Handles an upstream event with the handler selected by kind.
	 */
	@Override
	public final void accept(Object param)
	{
		switch (kind)
		{
		case 0:
			StateEvent event = (StateEvent) param;

			// The report carries the previous and current state codes and is wrapped with index 1.
			FrameReporter.getInstance().send(new IndexedReportType(new AppStateReport(event.previous.code, event.current.code), 1));
			return;
		case 1:
			ErrorReport error = (ErrorReport) param;
			// Ids come from this shared counter; each non-null error increments it once, so the
			// first id handed out is one above the counter's starting value.
			AtomicInteger sessionID = SessionContext.idCounter;
			if (error == null)
			{
				Logger.log(2, "Error is null, do not send the frame.");
			}
			else
			{
				SessionContext context = null;
				List breadcrumbs = null;
				String type = error.type;
				// Only uncaught errors carry breadcrumbs into the frame; every other type passes
				// null.
				boolean isUncaught = "uncaught".equals(type);
				if (isUncaught)
				{
					breadcrumbs = error.breadcrumbs;
				}
				int id = sessionID.incrementAndGet();
				long timestamp = error.timestamp;
				String errorId = error.errorId;
				String message = error.message;
				String stackTraceString;
				Throwable throwable = error.throwable;
				// Without a throwable the stack text is empty. Otherwise each frame goes on its
				// own line, then, if there is a cause, a blank line, "Caused by: " and the cause's
				// frames; causes of the cause are not included.
				if (throwable == null)
				{
					stackTraceString = "";
				}
				else
				{
					StringBuilder sb = new StringBuilder();
					StackTraceElement elements[] = throwable.getStackTrace();
					for (StackTraceElement st : elements)
					{
						sb.append(st);
						sb.append(System.lineSeparator());
					}
					//nested exceptions
					if (throwable.getCause() != null)
					{
						sb.append(System.lineSeparator());
						sb.append("Caused by: ");
						for (StackTraceElement str : throwable.getCause().getStackTrace())
						{
							sb.append(str);
							sb.append(System.lineSeparator());
						}
					}
					stackTraceString = sb.toString();
				}
				// Level is 1 with no throwable unless the type is native, which gives 3; with a
				// throwable it is 3 for uncaught and 2 otherwise. Example: a caught error with a
				// throwable gets level 2 and flags 2.
				int level = 1;
				if (throwable != null)
				{
					if (!isUncaught)
					{
						level = 2;
					}
					else
					{
						level = 3;
					}
				}
				else if ("native".equals(type))
				{
					level = 3;
				}

				// Flags is 2 exactly when a throwable is present, otherwise 0.
				int flags = throwable == null ? 0 : 2;

				Map<String, String> params = error.params;
				Map<String, String> rawFields = error.rawFields;
				// The same empty string fills both trailing name fields of the frame.
				String name = "";
				context = new SessionContext(
					new ErrorFrame(id, type, timestamp, errorId, message, stackTraceString,level,flags, params, rawFields, breadcrumbs, name, name));

				// Uncaught errors go to the pipeline's processor instead of being sent; when no
				// processor is set, nothing is sent for them.
				if (isUncaught)
				{
					FrameProcessor processor = FrameReporter.getInstance().core.pipeline.processor;
					if (processor != null)
					{
						processor.resolveLevel(context);
					}
				}
				else
				{
					FrameReporter.getInstance().send(context);
				}
			}
			return;
		case 2:
			LocationEvent locationEvent = (LocationEvent) param;

			boolean isLocationEnabled = locationEvent.locationEnabled;
			boolean isGps = locationEvent.gpsEnabled;
			Location location = locationEvent.location;
			// Sends the location-enabled flag, the GPS flag and the location as a payload of type
			// 9.
			FrameReporter.getInstance().send(new FramePayload(new LocationParams(isLocationEnabled, isGps, location), 9));
			"LocationProvider".concat(String.valueOf(locationEvent));
			return;
		case 3:
			TimeEvent connectionEvent = (TimeEvent) param;
			// A null time event sends nothing.
			if (connectionEvent != null)
			{
				FrameReporter.getInstance().send(new FramePayload(new TimeEventParams(connectionEvent), 4));
			}
			return;
		default:
			StateUpdate action = (StateUpdate) param;

			// A null update sends nothing.
			if (action != null)
			{
				HashMap map = new HashMap();

				boolean isStart = action.start;
				ActivityState state = action.state;

				// Start updates add boot time, internal and external disk and carrier fields;
				// memory and battery are added for both kinds, with keys ending in .start or .end.
				if (isStart)
				{
					// Boot time is wall clock minus time since boot, for example 1,000,000 ms now
					// minus 400,000 ms uptime gives 600,000.
					map.put("boot.time", DeviceParamsFrame.wrap(
						Long.toString(System.currentTimeMillis() - SystemClock.elapsedRealtime())));

					// Values are block counts for the root directory's file system, not bytes.
					StatFs internalStat =
						new StatFs(Environment.getRootDirectory().getAbsolutePath());
					map.put("disk.size.total.internal", DeviceParamsFrame.wrap(
						Long.toString(internalStat.getBlockCountLong())));
					map.put("disk.size.available.internal", DeviceParamsFrame.wrap(
						Long.toString(internalStat.getAvailableBlocksLong())));

					// External storage is skipped for instant apps and when the update has no
					// state; an exception here is caught, so the internal and later values are
					// still sent.
					if (state != null && !state.instantApp)
					{
						try
						{
							StatFs externalStat =
								new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
							map.put("disk.size.total.external", DeviceParamsFrame.wrap(
								Long.toString(externalStat.getBlockCountLong())));
							map.put("disk.size.available.external", DeviceParamsFrame.wrap(
								Long.toString(externalStat.getAvailableBlocksLong())));
						}
						catch (Exception e)
						{
							e.getMessage();
						}
					}

					// Each carrier value is null when no telephony service is returned; the name
					// is the operator name and the details the operator code.
					TelephonyManager telephony = (TelephonyManager) AppConfig.context.getSystemService(Context.TELEPHONY_SERVICE);
					map.put("carrier.name", DeviceParamsFrame.wrap(telephony == null ? null : telephony.getNetworkOperatorName()));
					telephony = (TelephonyManager) AppConfig.context.getSystemService(Context.TELEPHONY_SERVICE);
					map.put("carrier.details", DeviceParamsFrame.wrap(telephony == null ? null : telephony.getNetworkOperator()));
				}

				ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
				ActivityManager activityManager =
					(ActivityManager) AppConfig.context.getSystemService(Context.ACTIVITY_SERVICE);
				// Fills availMem and totalMem, which are written under keys with the same .start
				// or .end suffix.
				activityManager.getMemoryInfo(memoryInfo);
				map.put("memory.available".concat(isStart ? ".start" : ".end"), DeviceParamsFrame.wrap(
					Long.toString(memoryInfo.availMem)));
				map.put("memory.total".concat(isStart ? ".start" : ".end"), DeviceParamsFrame.wrap(
					Long.toString(memoryInfo.totalMem)));

				// These defaults remain when the battery intent is null or reading it throws.
				boolean isCharging = false;
				int batteryLevel = -1, batteryScale = -1;
				try
				{
					IntentFilter batteryFilter
						= new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

					// Registering a null receiver for the sticky battery broadcast returns its
					// last intent without subscribing.
					Intent batteryStatus = AppConfig.context.registerReceiver(null, batteryFilter);
					if (batteryStatus != null)
					{
						int batteryStatusInt = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
						// A full battery also counts as charging.
						isCharging = batteryStatusInt == BatteryManager.BATTERY_STATUS_CHARGING ||
							batteryStatusInt == BatteryManager.BATTERY_STATUS_FULL;

						batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
						batteryScale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
					}
				}
				catch (Exception e)
				{
					"Error getting battery status: ".concat(String.valueOf(e));
				}

				// A fraction, not a percent: level 45 of scale 100 gives 0.45. When both stay -1
				// the division gives 1.0.
				float batteryLevelPercent = (float) batteryLevel / batteryScale;

				map.put("battery.charging".concat(isStart ? ".start" : ".end"), DeviceParamsFrame.wrap(
					Boolean.toString(isCharging)));
				map.put("battery.remaining".concat(isStart ? ".start" : ".end"), DeviceParamsFrame.wrap(
					Float.toString(batteryLevelPercent)));

				// Only instant apps report the activity name.
				if (state != null && state.instantApp)
				{
					map.put("instantapp.name", DeviceParamsFrame.wrap(state.activityName));
				}

				DeviceParams themeDeviceParams = new DeviceParams(map);
				FrameReporter.getInstance().send(new DeviceParamsFrame(themeDeviceParams));
			}
		}
	}
}
