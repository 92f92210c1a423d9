package com.app.viet.Data;

/**
 * What a screen's tabs do for each other: refresh shows a changed item, Search filters the rows.
 */
public interface fragment_interface {
	void refresh(Object obj);
	void Search(String key);
}
