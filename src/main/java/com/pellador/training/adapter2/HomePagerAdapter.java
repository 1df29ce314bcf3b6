/*
 * Supplies the fragments of the main pager by position: home, study, level exam, an exam or empty
 * page, and the profile page. The page count comes from the constructor, so the caller decides how
 * many of the five positions are reachable.
 */
package com.pellador.training.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.fragment.EmptyFragment;
import com.pellador.training.mvp.view.fragment.ExamFragment;
import com.pellador.training.mvp.view.fragment.HomeFragment;
import com.pellador.training.mvp.view.fragment.LevelExamFragment;
import com.pellador.training.mvp.view.fragment.MineFragment;
import com.pellador.training.mvp.view.fragment.StudyFragment;

public class HomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	/**
	 * Returned by getCount; values above 5 reach positions for which getItem returns null.
	 */
	private int pageCount;

	public HomePagerAdapter(FragmentManager fm, int pageCount) {

		super(fm);
		this.pageCount = pageCount;
	}

	/**
	 * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
	 * position yet, so each page is normally created once.
	 */
	@Override
	public Fragment getItem(int i) {

		switch (i) {
		// 首页
		case 0: {

			HomeFragment homeFragment = HomeFragment.newInstance("");
			return homeFragment;
		}
		case 1: {

			// 我的学习
			StudyFragment studyFragment = StudyFragment.newInstance("");
			return studyFragment;
		}
		case 2:
			LevelExamFragment levelExamFragment = LevelExamFragment.newInstance("");
			return levelExamFragment;
		case 3: {

			// Whether page 3 is the exam page or the empty page depends on isEnabled at the moment
			// getItem runs.
			if(PelladorApplication.getInstance().isEnabled()) {

				ExamFragment examFragment = ExamFragment.newInstance("");
				return examFragment;
			} else {

				EmptyFragment emptyFragment = EmptyFragment.newInstance("");
				return emptyFragment;
			}
		} case 4: {

			MineFragment mineFragment = MineFragment.newInstance("");
			return mineFragment;
		}
		default:
			return null;
		}
	}

	@Override
	public int getCount() {
		return this.pageCount;
	}
}
