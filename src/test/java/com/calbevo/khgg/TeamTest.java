/*
 * Drives the team screens end to end under Robolectric against the backend object. Each test signs
 * a user in and grants or lapses memberships, and often sets up teams and invites by posting team
 * and team_invite actions directly. It then clicks through the activities and checks both the
 * screens' lists and the backend's table rows. openTeams is the common way in, clickItem lays out
 * and clicks a ListView row, and findList digs a list out of an alert dialog.
 * GroupManageActivity.currentGrade is static, so each test reads it right after its own openTeams.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calbevo.khgg.activity.GiveNumActivity;
import com.calbevo.khgg.activity.GiveNumAndGetActivity;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.activity.RecoveryActivity;
import com.calbevo.khgg.activity.VipActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Teams: the membership gate, creating a team, joining it, sharing numbers out and back. */
public class TeamTest extends AppTest {

    /**
     * Each call starts a fresh MainActivity, clicks the groupMange view found in tab 2, and
     * returns the GroupManageActivity that next picks up from main. The screen therefore loads
     * with whatever user and memberships the test set before the call.
     */
    private GroupManageActivity openTeams() {
        MainActivity main = start(MainActivity.class);
        click(tab(main, 2).findViewById(R.id.groupMange));
        return next(main, GroupManageActivity.class);
    }

    /**
     * A ListView's rows exist as children only after measure and layout, so without these two
     * calls getChildAt would give null. The fixed size of 1080 wide by at most 2000 high leaves
     * room for the few rows these tests hold. The position doubles as the row id, and idle runs
     * after the click, before the caller asserts.
     */
    private void clickItem(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    /**
     * A user with no membership meets a dialog on the team screen; its buyVip view leads to
     * VipActivity, and the teams table stays empty.
     */
    @Test
    public void withoutAMembershipTheTeamScreenOffersOne() {
        loggedIn("13800000051");
        GroupManageActivity teams = openTeams();
        Dialog vip = lastDialog();
        assertTrue(vip.isShowing());
        click(vip.findViewById(R.id.buyVip));
        next(teams, VipActivity.class);
        assertEquals(0, backend.rows("teams").size());
    }

    @Test
    public void createATeamThenAMemberAsksToJoinAndIsAccepted() {
        loggedIn("13800000052");
        // A value of 30 gives a running membership; the -1 used later in this class gives one that
        // has run out, which the member list shows as 会员已到期.
        backend.grantMembership("13800000052", 30);
        GroupManageActivity teams = openTeams();
        click(teams, R.id.createRe);
        Dialog create = lastDialog();
        ((EditText) create.findViewById(R.id.newEdit)).setText("一组");
        click(create.findViewById(R.id.confirm));
        // Creating a team leaves the creator as its only member with currentGrade 0, while a
        // member accepted later gets grade 2.
        assertEquals("一组", ((TextView) teams.findViewById(R.id.groupName)).getText().toString());
        assertEquals(1, teams.memberList.size());
        assertEquals(0, GroupManageActivity.currentGrade);

        String other = registerUser("13800000053", "secret1");
        String teamId = backend.rows("teams").get(0).get("id").getAsString();
        // A join posted before the second user has a membership is answered with status 11. Only
        // after the grant does the repeated join give the single request that the mail screen
        // lists.
        assertEquals(11, post("team_invite", "token", other, "action", "join", "id", teamId).get("status").getAsInt());
        backend.grantMembership("13800000053", 30);
        post("team_invite", "token", other, "action", "join", "id", teamId);
        click(teams, R.id.mail);
        InviteInfoActivity invites = next(teams, InviteInfoActivity.class);
        assertEquals(1, invites.inviteList.size());
        // Clicking the request opens an alert whose positive button accepts it. That button is
        // pressed outside the click helper, so idle is called before the members table is read.
        clickItem(invites.findViewById(R.id.listView), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, backend.rows("members").size());
        // Row 1 of the members table is the accepted user, entered with grade 2.
        assertEquals(2, backend.rows("members").get(1).get("grade").getAsInt());

        // The tag view opens a popup whose deleteLin is clicked before row 0 is picked; btn_delete
        // then removes that request from both the invites table and inviteList.
        click(invites, R.id.tag);
        click(lastPopup().findViewById(R.id.deleteLin));
        clickItem(invites.findViewById(R.id.listView), 0);
        click(invites, R.id.btn_delete);
        assertEquals(0, backend.rows("invites").size());
        assertEquals(0, invites.inviteList.size());

        // A request sent while the screen is open shows up only after pulling the swipe view,
        // which takes inviteList from 0 back to 1.
        String third = registerUser("13800000066", "secret1");
        backend.grantMembership("13800000066", 30);
        post("team_invite", "token", third, "action", "join", "id", teamId);
        pull(invites.findViewById(R.id.swipe));
        assertEquals(1, invites.inviteList.size());
        clickItem(invites.findViewById(R.id.listView), 0);
        // The negative button declines the request: its status becomes 2 and the members table
        // keeps its two rows.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, backend.rows("invites").get(0).get("status").getAsInt());
        assertEquals(2, backend.rows("members").size());
    }

    @Test
    public void shareOutALibraryToAMemberAndTakeTheNumbersBack() {
        loggedIn("13800000054");
        backend.grantMembership("13800000054", 30);
        // A library of four numbers, so the single share made below must carry an amount of 4.
        library("待分配", "13900000061", "13900000062", "13900000063", "13900000064");
        // The team is made through a post with the owner's token; its id, read from data, is
        // needed by the join and by the records screen.
        String teamId = post("team", "token", token(), "action", "add", "name", "二组").getAsJsonObject("data").get("id").getAsString();
        String member = registerUser("13800000055", "secret1");
        backend.grantMembership("13800000055", 30);
        post("team_invite", "token", member, "action", "join", "id", teamId);
        String inviteId = backend.rows("invites").get(0).get("id").getAsString();
        // Status 1 accepts the request, so the member is already in the team when the screen first
        // loads.
        post("team_invite", "token", token(), "action", "handle", "id", inviteId, "status", "1");

        GroupManageActivity teams = openTeams();
        click(teams, R.id.moreGroup);
        click(lastPopup().findViewById(R.id.giveNum));
        GiveNumActivity give = next(teams, GiveNumActivity.class);
        click(give, R.id.chooseNum);
        // Row 0 of the number dialog is the only library. Position 1 of the member dialog is then
        // confirmed, which records one share of all 4 numbers, and all four clients end up owned
        // by the share's user_id.
        clickItem(findList(ShadowAlertDialog.getLatestAlertDialog()), 0);
        click(give, R.id.chooseMember);
        Dialog members = ShadowAlertDialog.getLatestAlertDialog();
        clickItem(findList(members), 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(give, R.id.confirmGive);
        List<JsonObject> shares = backend.rows("shares");
        assertEquals(1, shares.size());
        assertEquals(4, shares.get(0).get("amount").getAsInt());
        long owned = backend.rows("clients").stream().filter(c -> c.get("owner_id").getAsInt() == shares.get(0).get("user_id").getAsInt()).count();
        assertEquals(4, owned);

        // The records screen is started directly with the team id as an int extra, which is why
        // the string id is parsed.
        Intent records = new Intent(teams, GiveNumAndGetActivity.class).putExtra("teamId", Integer.parseInt(teamId));
        GiveNumAndGetActivity list = start(GiveNumAndGetActivity.class, records);
        assertEquals(1, list.itemList.size());
        clickItem(list.findViewById(R.id.listView), 0);
        RecoveryActivity recovery = next(list, RecoveryActivity.class);
        assertEquals(1, recovery.recoveryList.size());
        ListView shares2 = recovery.findViewById(R.id.listView);
        // The list is laid out as clickItem does it, because here a button inside row 0 is clicked
        // rather than the row itself.
        shares2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        shares2.layout(0, 0, 1080, 2000);
        click(shares2.getChildAt(0).findViewById(R.id.recoveryBtn));
        // Taking back the single share sets its reuse flag while it stays in recoveryList. reAll
        // keeps the flag set and leaves all four clients with an owner other than the share's
        // user.
        assertTrue(backend.rows("shares").get(0).get("reuse").getAsBoolean());
        assertEquals(1, recovery.recoveryList.size());
        click(recovery, R.id.reAll);
        assertTrue(backend.rows("shares").get(0).get("reuse").getAsBoolean());
        long back = backend.rows("clients").stream().filter(c -> c.get("owner_id").getAsInt() != shares.get(0).get("user_id").getAsInt()).count();
        assertEquals(4, back);
    }

    @Test
    public void namesSwitchingMembersFiguresAndInvitingWithADecline() {
        loggedIn("13800000056");
        backend.grantMembership("13800000056", 30);
        // Two teams exist before the screen opens. It shows the first one made, and row 1 of the
        // pullLin popup switches to the second.
        post("team", "token", token(), "action", "add", "name", "甲队");
        post("team", "token", token(), "action", "add", "name", "乙队");
        String invitee = registerUser("13800000057", "secret1");
        GroupManageActivity teams = openTeams();
        assertEquals("甲队", ((TextView) teams.findViewById(R.id.groupName)).getText().toString());
        click(teams, R.id.pullLin);
        clickItem((ListView) lastPopup().findViewById(R.id.listGroup), 1);
        assertEquals("乙队", ((TextView) teams.findViewById(R.id.groupName)).getText().toString());

        click(teams, R.id.moreGroup);
        click(lastPopup().findViewById(R.id.createNewGroup));
        Dialog create = lastDialog();
        // Confirming the new-team dialog with an empty name gives the prompt toast instead of
        // creating a team.
        click(create.findViewById(R.id.confirm));
        assertEquals("请输入团队名称", lastToast());

        click(teams, R.id.moreGroup);
        click(lastPopup().findViewById(R.id.newGroupUser));
        Dialog invite = lastDialog();
        ((EditText) invite.findViewById(R.id.newEdit)).setText("13800000057");
        click(invite.findViewById(R.id.confirm));
        assertEquals("已发送邀请", lastToast());
        JsonObject sent = backend.rows("invites").get(0);
        post("team_invite", "token", invitee, "action", "handle", "id", sent.get("id").getAsString(), "status", "2");
        assertEquals(2, backend.rows("invites").get(0).get("status").getAsInt());
        assertEquals(1, backend.rows("members").stream().filter(m -> m.get("team_id").getAsString().equals(sent.get("team_id").getAsString())).count());

        // Row 0 of the member list is the owner, whose CountPhoneActivity shows the signed-in
        // phone number in name. The tag view opens GroupCountActivity for the selected team, 乙队.
        clickItem(teams.findViewById(R.id.listView), 0);
        com.calbevo.khgg.activity.CountPhoneActivity member = next(teams, com.calbevo.khgg.activity.CountPhoneActivity.class);
        assertEquals("13800000056", ((TextView) member.findViewById(R.id.name)).getText().toString());
        click(teams, R.id.tag);
        com.calbevo.khgg.activity.GroupCountActivity team = next(teams, com.calbevo.khgg.activity.GroupCountActivity.class);
        assertEquals("乙队", ((TextView) team.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aPlainMemberGetsNoManagementAndAnExpiredOneNoFigures() {
        // The owner acts only through posts with its token, while 13800000059 is the signed-in
        // user who joins and is accepted.
        String owner = registerUser("13800000058", "secret1");
        backend.grantMembership("13800000058", 30);
        String teamId = post("team", "token", owner, "action", "add", "name", "丙队").getAsJsonObject("data").get("id").getAsString();
        loggedIn("13800000059");
        backend.grantMembership("13800000059", 30);
        post("team_invite", "token", token(), "action", "join", "id", teamId);
        post("team_invite", "token", owner, "action", "handle", "id", backend.rows("invites").get(0).get("id").getAsString(), "status", "1");
        // With the owner's membership lapsed, the plain member still sees the team, at grade 2,
        // with moreGroup and mainLin hidden.
        backend.grantMembership("13800000058", -1);
        GroupManageActivity teams = openTeams();
        assertEquals(2, GroupManageActivity.currentGrade);
        assertEquals(View.GONE, teams.findViewById(R.id.moreGroup).getVisibility());
        assertEquals(View.GONE, teams.findViewById(R.id.mainLin).getVisibility());

        // Roles swap: the owner is live again and signs in while the member has lapsed. Row 1 of
        // the laid-out member list then shows 会员已到期 in userInfo.
        backend.grantMembership("13800000058", 30);
        backend.grantMembership("13800000059", -1);
        loggedIn("13800000058");
        ListView members = openTeams().findViewById(R.id.listView);
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        members.layout(0, 0, 1080, 2000);
        assertEquals("会员已到期", ((TextView) members.getChildAt(1).findViewById(R.id.userInfo)).getText().toString());

        // remove_user takes the removed user's numeric id, sent as a string.
        post("team", "token", owner, "action", "remove_user", "team_id", teamId, "user_id",
                "" + backend.user("13800000059").get("id").getAsInt());
        // Once removed from the only team, and with a live membership again, the user sees an
        // empty groupList and the joinRe entry.
        backend.grantMembership("13800000059", 30);
        loggedIn("13800000059");
        teams = openTeams();
        assertTrue(teams.groupList.isEmpty());
        assertEquals(View.VISIBLE, teams.findViewById(R.id.joinRe).getVisibility());
    }

    /**
     * The search starts from the decor view, so the list is found wherever the dialog nests it.
     */
    private static ListView findList(Dialog dialog) {
        return findList(dialog.getWindow().getDecorView());
    }

    /**
     * The tree is searched depth-first in child order and the first ListView met is returned, or
     * null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A user in no team sees joinRe. Asking by a typed team id toasts 已申请 and stores a request
     * with category 2 and the team's name copied in.
     */
    @Test
    public void askToJoinATeamByItsId() {
        String owner = registerUser("13800000060", "secret1");
        backend.grantMembership("13800000060", 30);
        String teamId = post("team", "token", owner, "action", "add", "name", "丁队").getAsJsonObject("data").get("id").getAsString();
        loggedIn("13800000065");
        backend.grantMembership("13800000065", 30);
        GroupManageActivity teams = openTeams();
        assertEquals(View.VISIBLE, teams.findViewById(R.id.joinRe).getVisibility());
        click(teams, R.id.joinRe);
        Dialog join = lastDialog();
        ((EditText) join.findViewById(R.id.newEdit)).setText(teamId);
        click(join.findViewById(R.id.confirm));
        assertEquals("已申请", lastToast());
        JsonObject asked = backend.rows("invites").get(0);
        assertEquals(2, asked.get("category").getAsInt());
        assertEquals("丁队", asked.get("team_name").getAsString());
    }
}
