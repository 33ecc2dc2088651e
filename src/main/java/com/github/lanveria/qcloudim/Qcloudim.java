package com.github.lanveria.qcloudim;

import com.github.lanveria.qcloudim.module.Account;
import com.github.lanveria.qcloudim.module.DirtyWords;
import com.github.lanveria.qcloudim.module.Group;
import com.github.lanveria.qcloudim.module.Message;
import com.github.lanveria.qcloudim.module.NoSpeaking;
import com.github.lanveria.qcloudim.module.Online;
import com.github.lanveria.qcloudim.module.Profile;
import com.github.lanveria.qcloudim.module.Sns;
import com.github.lanveria.qcloudim.module.UserSig;

/**
 * Qcloudim接口
 */
public interface Qcloudim {

    /**
     * 获得UserSig对象
     *
     * @return UserSig对象
     */
    UserSig getUserSig();

    /**
     * 获得Account对象
     *
     * @return Account对象
     */
    Account getAccount();

    /**
     * 获得Message对象
     *
     * @return Message对象
     */
    Message getMessage();

    /**
     * 获得Online对象
     *
     * @return Online对象
     */
    Online getOnline();

    /**
     * 获得Profile对象
     *
     * @return Profile对象
     */
    Profile getProfile();

    /**
     * 获得Sns对象
     *
     * @return Sns对象
     */
    Sns getSns();

    /**
     * 获得Group对象
     *
     * @return Group对象
     */
    Group getGroup();

    /**
     * 获得DirtyWords对象
     *
     * @return DirtyWords对象
     */
    DirtyWords getDirtyWords();

    /**
     * 获得NoSpeaking对象
     *
     * @return NoSpeaking对象
     */
    NoSpeaking getNoSpeaking();
}
