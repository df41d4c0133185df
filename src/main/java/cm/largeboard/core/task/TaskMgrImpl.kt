/*
 * Declares TaskMgrImpl as a TaskMgr without adding any members of its own.
 */
package cm.largeboard.core.task

import app.task.TaskMgr

class TaskMgrImpl : TaskMgr
