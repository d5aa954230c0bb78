/*
 * Plain holder for an attendance type and date, both strings set and read through getters and
 * setters with no checks.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

public class Attendance {

	private String attendancetype,attendancedate;

	public String getAttendancetype() {
		return attendancetype;
	}
	public void setAttendancetype(String attendancetype) {
		this.attendancetype = attendancetype;
	}
	public String getAttendancedate() {
		return attendancedate;
	}
	public void setAttendancedate(String attendancedate) {
		this.attendancedate = attendancedate;
	}
	
}
