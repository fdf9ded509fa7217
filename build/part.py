# The parts of the tree (as the issues name them): part(path under src/main/java) -> part name. Used by build/fixpoint.py.
def part(rel):
    p = rel.split('/')
    google_top = {'vision','apiinternal','androidx','moduleinstall','parcel','remote','dynamite','core','crypto','tls','cert','asn','storage','testing'}
    google_app = {'detector','telemetry','telemetry2','inference','proto','mlkit','remoteconfig','moduleinstall','accountpicker','signin','textdata','message','collect','task','internal'}
    recite_top = {'recite','wordcard','flashcard','studymode','recording'}
    recite_app = {'recite','recite2','recite3','wordcard','flashcard','cards','card'}
    modules_app = {'reader','reader2','epub','pdf','dailystart','grammar','corner','checkin','localbook'}
    appdict_app = {'dict','listeners','ui','speech3','util','view','views','callback'}
    if p[0] == 'com':
        if p[1] == 'google': return 'google'
        if p[1] == 'altatro':
            if len(p) > 2 and p[2] == 'dict':
                return 'dict-activity' if len(p) > 3 and p[3] == 'activity' else 'dict-core'
            if len(p) > 2 and p[2] == 'recite': return 'recite'
            return 'modules'
        if p[1] in ('kf5','ixveLor','umeng','lowagie','huawei'): return 'modules'
        return 'rest'
    if p[0] == 'app' and len(p) > 2:
        if p[1] in google_app: return 'google'
        if p[1] in recite_app: return 'recite'
        if p[1] in modules_app: return 'modules'
        if p[1] in appdict_app: return 'app-dict'
        return 'rest'
    if p[0] in google_top: return 'google'
    if p[0] in recite_top: return 'recite'
    if p[0] == 'exam': return 'modules'
    if p[0] in ('ui','views','view'): return 'app-dict'
    return 'rest'
