/*
 * Hosts a HomeSchoolFragment as the screen's only content.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import androidx.viewbinding.ViewBinding
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivitySchoolNewBinding
import com.seldeno.app.ui.fragment.HomeSchoolFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SchoolMoreActivity : Hilt_SchoolMoreActivity<ActivitySchoolNewBinding>() {
    private lateinit var schoolFragment: HomeSchoolFragment

    override fun bindLayout(): ViewBinding = ActivitySchoolNewBinding.inflate(layoutInflater)

    override fun initView() {
        schoolFragment = HomeSchoolFragment()
        // replace removes any fragment already in content_layout. commitAllowingStateLoss still
        // commits after the activity state has been saved, so the change may be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.content_layout, schoolFragment).commitAllowingStateLoss()
    }

    override fun initListener() {}
}
