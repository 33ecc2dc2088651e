/*
 * Builds one instance of each service module from a single set of credentials and hands them out
 * through the Qcloudim getters. The constructor is the only place the modules are created, and
 * each getter returns the same instance on every call, so all callers share one object per module.
 * Every module except UserSig receives appId, expire, privateKey and adminIdentifier; UserSig gets
 * only the first three.
 */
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
 * Qcloudim接口实现类
 */
public class QcloudimImpl implements Qcloudim {

    /**
     * These fields are set once in the constructor and never reassigned, so each getter keeps
     * returning the object built here.
     */
    private UserSig userSig;
    private Account account;
    private Message message;
    private Online online;
    private Profile profile;
    private Sns sns;
    private Group group;
    private DirtyWords dirtyWords;
    private NoSpeaking noSpeaking;

    public QcloudimImpl(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        // UserSig is built without adminIdentifier, unlike the eight modules below.
        this.userSig = new UserSig(appId, expire, privateKey);
        // The arguments are passed on without checks, so a null given here reaches each module as
        // it is.
        this.account = new Account(appId, expire, privateKey, adminIdentifier);
        this.message = new Message(appId, expire, privateKey, adminIdentifier);
        this.online = new Online(appId, expire, privateKey, adminIdentifier);
        this.profile = new Profile(appId, expire, privateKey, adminIdentifier);
        this.sns = new Sns(appId, expire, privateKey, adminIdentifier);
        this.group = new Group(appId, expire, privateKey, adminIdentifier);
        this.dirtyWords = new DirtyWords(appId, expire, privateKey, adminIdentifier);
        this.noSpeaking = new NoSpeaking(appId, expire, privateKey, adminIdentifier);
    }

    @Override
    public UserSig getUserSig() {
        return this.userSig;
    }

    @Override
    public Account getAccount() {
        return this.account;
    }

    @Override
    public Message getMessage() {
        return this.message;
    }

    @Override
    public Online getOnline() {
        return this.online;
    }

    @Override
    public Profile getProfile() {
        return this.profile;
    }

    @Override
    public Sns getSns() {
        return this.sns;
    }

    @Override
    public Group getGroup() {
        return this.group;
    }

    @Override
    public DirtyWords getDirtyWords() {
        return this.dirtyWords;
    }

    @Override
    public NoSpeaking getNoSpeaking() {
        return this.noSpeaking;
    }
}
