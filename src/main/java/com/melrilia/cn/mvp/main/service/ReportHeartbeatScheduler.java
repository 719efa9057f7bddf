/*
 * On construction, starts a Timer that calls the service's sendHeartbeat first after one interval
 * and then every interval after that; cancelling timer stops it.
 */
package com.melrilia.cn.mvp.main.service;

import java.util.Timer;
import java.util.TimerTask;

public class ReportHeartbeatScheduler
{
	class HeartbeatTask extends TimerTask
	{
	
		@Override
		public void run()
		{
			service.sendHeartbeat();
		}
	
		HeartbeatTask(){}
	}
	
	Timer timer;
	MainReportService service;
	
	public ReportHeartbeatScheduler(int interval, MainReportService owner)
	{
		service = owner;
		timer = new Timer();
		timer.schedule(new HeartbeatTask(), (long)interval, (long)interval);
	}
	
}
