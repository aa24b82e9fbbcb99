/*
  libSysAuth: the natives of gs.scribblin.sysauth.SysAuth on the system's PAM.

  allowAccess             authenticates user and password through the PAM service that authtype
                          names ("." or empty: the system default service) and checks the account.
  startAccountingSession  opens a PAM session for the user with PAM_TTY and PAM_RHOST set.
  stopAccountingSession   closes the session opened for the same user, tty and host.
*/

#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <security/pam_appl.h>

#include "gs_scribblin_sysauth_SysAuth.h"

/* Service used when authtype is "." and by the accounting sessions: PAM's fallback service. */
#define DEFAULT_SERVICE "other"

/* The PAM handles of the open sessions, kept until their stop call. */
struct open_session {
  char *user;
  char *tty;
  char *host;
  pam_handle_t *pamh;
  struct open_session *next;
};

static struct open_session *open_sessions = NULL;
static pthread_mutex_t open_sessions_lock = PTHREAD_MUTEX_INITIALIZER;

/* Answers PAM's prompts: the password for hidden prompts, the user name for visible ones. */
static int conversation(int num_msg, const struct pam_message **msg,
                        struct pam_response **resp, void *appdata_ptr) {
  const char **credentials = (const char **) appdata_ptr;
  struct pam_response *reply;
  int i;

  if (credentials == NULL) return PAM_CONV_ERR;
  reply = calloc(num_msg, sizeof(struct pam_response));
  if (reply == NULL) return PAM_BUF_ERR;
  for (i = 0; i < num_msg; i++) {
    switch (msg[i]->msg_style) {
    case PAM_PROMPT_ECHO_OFF:
      reply[i].resp = strdup(credentials[1]);
      break;
    case PAM_PROMPT_ECHO_ON:
      reply[i].resp = strdup(credentials[0]);
      break;
    case PAM_ERROR_MSG:
    case PAM_TEXT_INFO:
      break;
    default:
      free(reply);
      return PAM_CONV_ERR;
    }
  }
  *resp = reply;
  return PAM_SUCCESS;
}

/* A copy of the Java string, or NULL for null. */
static char *copy_string(JNIEnv *env, jstring string) {
  const char *chars;
  char *copy;

  if (string == NULL) return NULL;
  chars = (*env)->GetStringUTFChars(env, string, NULL);
  if (chars == NULL) return NULL;
  copy = strdup(chars);
  (*env)->ReleaseStringUTFChars(env, string, chars);
  return copy;
}

static int same(const char *a, const char *b) {
  return (a == NULL || b == NULL) ? a == b : strcmp(a, b) == 0;
}

/* Starts PAM for the user on the default service with PAM_TTY and PAM_RHOST when given. */
static pam_handle_t *start_accounting(const char *user, const char *tty, const char *host) {
  static const struct pam_conv no_conversation = { conversation, NULL };
  pam_handle_t *pamh = NULL;

  if (pam_start(DEFAULT_SERVICE, user, &no_conversation, &pamh) != PAM_SUCCESS) return NULL;
  if ((tty != NULL && *tty != '\0' && pam_set_item(pamh, PAM_TTY, tty) != PAM_SUCCESS)
      || (host != NULL && *host != '\0' && pam_set_item(pamh, PAM_RHOST, host) != PAM_SUCCESS)) {
    pam_end(pamh, PAM_SYSTEM_ERR);
    return NULL;
  }
  return pamh;
}

JNIEXPORT jboolean JNICALL Java_gs_scribblin_sysauth_SysAuth_allowAccess
  (JNIEnv *env, jclass cls, jstring juser, jstring jpass, jstring jauthtype) {
  char *user = copy_string(env, juser);
  char *pass = copy_string(env, jpass);
  char *authtype = copy_string(env, jauthtype);
  const char *service = (authtype == NULL || *authtype == '\0' || strcmp(authtype, ".") == 0)
                        ? DEFAULT_SERVICE : authtype;
  const char *credentials[2];
  struct pam_conv conv = { conversation, credentials };
  pam_handle_t *pamh = NULL;
  int status = PAM_SYSTEM_ERR;

  if (user != NULL && pass != NULL) {
    credentials[0] = user;
    credentials[1] = pass;
    status = pam_start(service, user, &conv, &pamh);
    if (status == PAM_SUCCESS) status = pam_authenticate(pamh, PAM_SILENT);
    if (status == PAM_SUCCESS) status = pam_acct_mgmt(pamh, PAM_SILENT);
    if (pamh != NULL) pam_end(pamh, status);
  }
  if (pass != NULL) {
    memset(pass, 0, strlen(pass));
    free(pass);
  }
  free(user);
  free(authtype);
  return status == PAM_SUCCESS ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_gs_scribblin_sysauth_SysAuth_startAccountingSession
  (JNIEnv *env, jclass cls, jstring juser, jstring jtty, jstring jhost) {
  struct open_session *session = calloc(1, sizeof(struct open_session));
  int status;

  if (session == NULL) return JNI_FALSE;
  session->user = copy_string(env, juser);
  session->tty = copy_string(env, jtty);
  session->host = copy_string(env, jhost);
  session->pamh = session->user == NULL ? NULL
                  : start_accounting(session->user, session->tty, session->host);
  if (session->pamh == NULL) {
    status = PAM_SYSTEM_ERR;
  } else {
    status = pam_open_session(session->pamh, PAM_SILENT);
  }
  if (status != PAM_SUCCESS) {
    if (session->pamh != NULL) pam_end(session->pamh, status);
    free(session->user);
    free(session->tty);
    free(session->host);
    free(session);
    return JNI_FALSE;
  }
  pthread_mutex_lock(&open_sessions_lock);
  session->next = open_sessions;
  open_sessions = session;
  pthread_mutex_unlock(&open_sessions_lock);
  return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_gs_scribblin_sysauth_SysAuth_stopAccountingSession
  (JNIEnv *env, jclass cls, jstring juser, jstring jtty, jstring jhost) {
  char *user = copy_string(env, juser);
  char *tty = copy_string(env, jtty);
  char *host = copy_string(env, jhost);
  struct open_session **link;
  struct open_session *session = NULL;
  pam_handle_t *pamh = NULL;
  int status = PAM_SYSTEM_ERR;

  /* Takes the handle its start call opened, else a new one on the same items. */
  pthread_mutex_lock(&open_sessions_lock);
  for (link = &open_sessions; *link != NULL; link = &(*link)->next) {
    if (same((*link)->user, user) && same((*link)->tty, tty) && same((*link)->host, host)) {
      session = *link;
      *link = session->next;
      break;
    }
  }
  pthread_mutex_unlock(&open_sessions_lock);

  if (session != NULL) {
    pamh = session->pamh;
    free(session->user);
    free(session->tty);
    free(session->host);
    free(session);
  } else if (user != NULL) {
    pamh = start_accounting(user, tty, host);
  }
  if (pamh != NULL) {
    status = pam_close_session(pamh, PAM_SILENT);
    pam_end(pamh, status);
  }
  free(user);
  free(tty);
  free(host);
  return status == PAM_SUCCESS ? JNI_TRUE : JNI_FALSE;
}
