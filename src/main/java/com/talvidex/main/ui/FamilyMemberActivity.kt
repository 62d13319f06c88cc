/*
 * Hosts the family-member screens in one container. It asks the model for the family check status,
 * and when that arrives it shows either the join screen or the member screen. Fragments call
 * openList, openInvite and openGuide to swap the content. step counts back-stack pushes, so Back
 * either pops one of them or closes the activity.
 */
package com.talvidex.main.ui

import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.R
import com.talvidex.main.databinding.ActAssetAddBinding
import com.talvidex.main.models.BillModel
import com.talvidex.main.ui.fragments.FamilyInviteFragment
import com.talvidex.main.ui.fragments.FamilyJoinFragment
import com.talvidex.main.ui.fragments.FamilyMemberFragment
import com.talvidex.main.ui.fragments.FamilyMemberSetFragment
import com.talvidex.main.ui.fragments.FamilyUseGuideFragment

class FamilyMemberActivity : BaseViewModelActivity2<BillModel, ActAssetAddBinding>() {
    /**
     * Counts the transactions that openList and openGuide push onto the back stack; onBackPressed
     * pops while it is above zero.
     */
    private var step = 0
    private val memberFragment = FamilyMemberFragment()
    private val joinFragment = FamilyJoinFragment()
    private val inviteFragment = FamilyInviteFragment()
    private val listFragment = FamilyMemberSetFragment()
    private val guideFragment = FamilyUseGuideFragment()
    var inviteCode = ""
    var startFamilyDate = ""
    override fun createViewModel(): BillModel {
        return BillModel()
    }

    override fun createViewBinding(): ActAssetAddBinding {
        return ActAssetAddBinding.inflate(layoutInflater)
    }

    override fun initView() {
        model.familyCheckStatus.observe(this){

            hideLoadingDialog()
            // A null status only dismisses the loading dialog and leaves the container as it was.
            if (it==null)return@observe
            // join_status 0 selects the join screen and any other value selects the member screen.
            // Both use the tag "member" and neither goes on the back stack, so either one is the
            // base that Back closes from.
            if (it.join_status==0){
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_content,joinFragment,"member").commit()
            }else{
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_content,memberFragment,"member").commit()
            }
            
        }
        // The dialog is shown before the request, and the observer hides it when the next status
        // value arrives.
        showLoadingDialog()
        model.getFamilyCheck()

    }

    fun openList(){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content,listFragment,"list")
            .addToBackStack("list")
            .commit()
        step+=1
    }

    /**
     * This replace is not put on the back stack and step is left unchanged, so Back from here
     * follows whatever count step already holds.
     */
    fun openInvite(){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content,inviteFragment,"invite")
            .commit()
    }

    fun openGuide(){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content,guideFragment,"guide")
            .addToBackStack("guide")
            .commit()
        step+=1
    }
    override fun onBackPressed() {
        // Example: after openList then openGuide, step is 2; two Back presses pop guide and then
        // list, and a third finishes the activity.
        if (step>0){
            supportFragmentManager.popBackStack()
            step-=1
        }else{
            finish()
        }
    }


}
