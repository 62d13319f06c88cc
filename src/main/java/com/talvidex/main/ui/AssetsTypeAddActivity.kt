/*
 * Runs a three-step asset-type picker inside fl_content. The loaded type list is shown first;
 * picking a type stacks the sub-type fragment on top, and picking a sub-type stacks the add
 * fragment above that. The chosen type and sub-type are kept on the activity, and step tracks how
 * deep the stack is, so back presses take fragments off one at a time before the activity closes.
 * Fragments are added rather than replaced, so removing the top one reveals the one under it.
 */
package com.talvidex.main.ui

import com.talvidex.lib_user.net.data.AssetType
import com.talvidex.lib_user.net.data.AssetTypeSub
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.R
import com.talvidex.main.databinding.ActAssetAddBinding
import com.talvidex.main.models.AssetModel
import com.talvidex.main.ui.fragments.AssetTypeAddFragment
import com.talvidex.main.ui.fragments.AssetTypeFragment
import com.talvidex.main.ui.fragments.AssetTypeSubFragment
import com.blankj.utilcode.util.ToastUtils

class AssetsTypeAddActivity : BaseViewModelActivity2<AssetModel, ActAssetAddBinding>() {

    /**
     * Set by the selection callbacks and not cleared on back, so both keep the last choice.
     */
    var selectedType: AssetType? = null
    var selectedSub: AssetTypeSub? = null
    /**
     * 1 is the type list, 2 the sub-type list and 3 the add form; onBackPressed decides which
     * fragment to remove from this value.
     */
    var step = 1
    var data = ArrayList<AssetType>()

    val fragment = AssetTypeFragment()
    val fragmentSub = AssetTypeSubFragment()
    val fragmentAdd = AssetTypeAddFragment()

    override fun createViewModel(): AssetModel {
        return AssetModel()
    }

    override fun createViewBinding(): ActAssetAddBinding {
        return ActAssetAddBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Each non-null load replaces data and shows the type list again; null only shows a
        // failure toast and leaves the previous data in place.
        model.assetTypeInfo.observe(this) {
            if (it != null) {
                data.clear()
                data.addAll(it)
                openTypeFragment()
            } else {
                ToastUtils.showShort("加载数据失败")
            }
        }

        initData()
    }

    private fun openTypeFragment() {
        step = 1
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .show(fragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, fragment)
                .commit()
        }
    }

    fun onTypeItemSelected(type: AssetType) {
        // Step is incremented rather than set, so it counts selections; one call moves it from 1
        // to 2.
        step ++
        selectedType = type
        if (fragmentSub.isAdded) {
            supportFragmentManager.beginTransaction().show(fragmentSub).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, fragmentSub).commit()
        }
    }

    fun onSubTypeItemSelected(type: AssetTypeSub) {
        step ++
        selectedSub = type
        if (fragmentAdd.isAdded) {
            supportFragmentManager.beginTransaction().show(fragmentAdd).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, fragmentAdd).commit()
        }
    }

    private fun initData() {
        // get asset types
        model.getAssetTypeList()
    }

    override fun onBackPressed() {
        // From step 3, back removes fragmentAdd and step becomes 2; from step 2 it removes
        // fragmentSub and step becomes 1; at step 1 the activity handles back as usual.
        if (step > 1) {
            step--
            when (step) {
                1 -> {
                    supportFragmentManager.beginTransaction().remove(fragmentSub).commit()
                }
                2 -> supportFragmentManager.beginTransaction().remove(fragmentAdd).commit()
            }
        } else {
            super.onBackPressed()
        }

    }

}
