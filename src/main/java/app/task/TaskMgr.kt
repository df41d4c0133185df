package app.task

import cm.lib.core.`in`.ICMMgr

/** The task manager; no caller uses a member of it yet. */
interface TaskMgr : ICMMgr
