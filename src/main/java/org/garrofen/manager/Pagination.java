package org.garrofen.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts the lists of the bordereaux, registres and plis into printed pages.
 */
final class Pagination {

	/** Number of files on one printed page. */
	static final int TAILLE_PAGE = 10;

	private Pagination() {
	}

	/**
	 * Empty input gives no pages, and 11 items give pages of 10 and 1. Each page is a copy, not a
	 * view of the source list.
	 */
	static <T> List<List<T>> decouper(List<T> liste) {
		List<List<T>> pages = new ArrayList<List<T>>();
		for (int debut = 0; debut < liste.size(); debut += TAILLE_PAGE) {
			pages.add(new ArrayList<T>(liste.subList(debut, Math.min(debut + TAILLE_PAGE, liste.size()))));
		}
		return pages;
	}
}
